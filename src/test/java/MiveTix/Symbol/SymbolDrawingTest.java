/*
 * The symbol API is drawn and painted into an off-screen image, and its generated SYMBOL lines are
 * compared with the expected text. The other checks cover item boundaries after a shift, a
 * reflection and painting, and how the static input port order list changes when a port is set
 * again or removed.
 */
package MiveTix.Symbol;

import static org.junit.Assert.assertEquals;

import MiveTix.CnxItems.CnxItemConsts;
import MiveTix.CnxSymItems.CnxSymGroup;
import MiveTix.CnxSymItems.CnxSymLine;
import MiveTix.CnxSymItems.CnxSymRect;
import MiveTix.CnxSymItems.CnxSymText;
import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.Utilities.EnhancedVector;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** The drawing API draws and gives the SYMBOL lines, turned into the file's coordinates; boundaries and port order. */
public class SymbolDrawingTest
{
	@Test
	public void drawnItemsAreWrittenReflectedWithTheTitleBoxFirst()
	{
		// updateSymbolOutline is overridden to add the title last, after the other items.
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
		// The symbol is updated and then painted at 200 by 100 before its lines are read.
		symbol.setSymbolName("sym");
		symbol.updateSymbol();
		symbol.setSize(200, 100);
		symbol.paint(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).getGraphics());

		String lines = symbol.getSymGroupsList().genCnxOutputLine();
		// Generating the lines twice must give the same text.
		assertEquals(lines, symbol.getSymGroupsList().genCnxOutputLine());
		// The items come out reflected in y. The box is written first, although addSymTitle ran
		// last. The rect's y pair becomes 20 and 0, the line's end points are swapped to -8 before
		// 0, and the arc's start and end points swap. The added text "t" produces no line. Line
		// separators are normalised to \n for the comparison.
		assertEquals("SYMBOL: BOX 0 0 40 20 sym 20 10 MXMY Arial,8\n"
				+ "SYMBOL: RECT 0 20 40 0 SOLID THIN\n"
				+ "SYMBOL: LINE -8 10 0 10 SOLID THICK\n"
				+ "SYMBOL: CIRCLE 20 10 4 FALSE\n"
				+ "SYMBOL: ARC 20 10 6 14 10 26 10\n",
				lines.replace(System.getProperty("line.separator"), "\n"));
	}

	@Test
	public void boundariesFollowTheDrawing()
	{
		CnxSymGroup group = new CnxSymGroup();
		CnxSymLine line = group.addLine(new Point(0, 5), new Point(10, 5), CnxSymConsts.THIN_LINE);
		line.performShift(new Dimension(3, 3));
		// The line from (0,5) to (10,5), shifted by (3,3), has the boundary x 3, y 8, width 10,
		// height 0.
		assertEquals(new Rectangle(3, 8, 10, 0), line.getBoundary());
		CnxSymRect rect = group.addRect(new Point(0, 0), new Point(40, 20));
		// Reflecting about 30 maps y to 30 - y, so the y range 0..20 becomes 10..30 and the
		// boundary's y is 10; a shift of (1,1) then moves it to (1,11).
		rect.performXReflection(30);
		assertEquals(new Rectangle(0, 10, 40, 20), rect.getBoundary());
		rect.performShift(new Dimension(1, 1));
		assertEquals(new Rectangle(1, 11, 40, 20), rect.getBoundary());

		group.setCurFont(CnxItemConsts.ARIAL, CnxItemConsts.PLAIN, 40);
		CnxSymText text = group.addText(new Point(0, 50), "Big");
		Graphics g = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).getGraphics();
		// g gets an 8pt font on purpose. The expected width is measured with the group's 40pt
		// font, so the text's boundary must come from its own font.
		g.setFont(new Font("Dialog", Font.PLAIN, 8));
		text.paint(g);
		assertEquals(g.getFontMetrics(group.getCurFont()).stringWidth("Big"), text.getBoundary().width);
	}

	@Test
	public void settingAPortOrderAgainMovesOnlyThatPort()
	{
		// po1..po3 are set at orders 1..3. po1 then moves to 4, and po2 is removed and set at 5.
		// The list's index 0 becomes null, po3 is found at index 2, po1 at 3, and po2, under the
		// name "--po2", at 4.
		String[] ports = { "po1", "po2", "po3" };
		for (int i = 0; i < ports.length; i++)
			MiveTixSymbol.setInputPortOrder(ports[i], i + 1, true);
		MiveTixSymbol.setInputPortOrder("po1", 4, true);
		MiveTixSymbol.removeFromPortOrderList("po2");
		MiveTixSymbol.setInputPortOrder("po2", 5, true);
		EnhancedVector order = MiveTixSymbol.getInputPortOrderList();
		assertEquals(null, order.elementAt(0));
		assertEquals(3, MiveTixSymbol.getPortIndex("po1", order));
		assertEquals(4, MiveTixSymbol.getPortIndex("--po2", order));
		assertEquals(2, MiveTixSymbol.getPortIndex("po3", order));
	}
}
