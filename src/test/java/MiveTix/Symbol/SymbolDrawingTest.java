package MiveTix.Symbol;

import static org.junit.Assert.assertEquals;

import MiveTix.CnxItems.CnxItemConsts;

import java.awt.image.BufferedImage;

import org.junit.Test;

/** Job 8: the drawing API draws and gives the SYMBOL lines, turned into the file's coordinates. */
public class SymbolDrawingTest
{
	@Test
	public void drawnItemsAreWrittenReflectedWithTheTitleBoxFirst()
	{
		MiveTixSymbol symbol = new MiveTixSymbol() {
			public void updateSymbolOutline() {
				setCurFont(CnxItemConsts.ARIAL, CnxItemConsts.PLAIN, 10);
				addRect(WPoint(0, 0), WPoint(40, 20));
				addLine(WPoint(0, 10), WPoint(-8, 10), THICK_LINE);
				addCircle(WPoint(20, 10), 4);
				addArc(WPoint(20, 10), 6, WPoint(26, 10), WPoint(14, 10));
				addText(WPoint(2, 12), "t", true);
				addSymTitle();
			}
		};
		symbol.setSymbolName("sym");
		symbol.updateSymbol();
		symbol.setSize(200, 100);
		symbol.paint(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).getGraphics());

		assertEquals("SYMBOL: BOX 0 0 40 20 sym 20 10 MXMY Arial,8\n"
				+ "SYMBOL: RECT 0 20 40 0 SOLID THIN\n"
				+ "SYMBOL: LINE -8 10 0 10 SOLID THICK\n"
				+ "SYMBOL: CIRCLE 20 10 4 FALSE\n"
				+ "SYMBOL: ARC 20 10 6 14 10 26 10\n",
				symbol.getSymGroupsList().genCnxOutputLine().replace(System.getProperty("line.separator"), "\n"));
	}
}
