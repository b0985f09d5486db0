package MiveTix.CnxItems;

import MiveTix.Utilities.CnxGlobal;

/**
 * Class CnxConstType defines different type of Cnx constant. Declaring this
 * as a class is just a cheap way to get enumerated type, e.g., :
 *
 *	CnxConstType numericType = CnxConstType.NUMERIC_CONST;
 *	CnxConstType boolType    = CnxConstType.BOOLEAN_CONST;
 *	CnxConstType stringType  = CnxConstType.STRING_CONST;
 */
public final class CnxConstType
{
	/**
	 * Each type is a single shared instance, but the comparison is done on the name string, so
	 * copies made with the public constructor still compare equal.
	 */
	public static CnxConstType NUMERIC_CONST   = new CnxConstType("NUMERIC");
	public static CnxConstType STRING_CONST    = new CnxConstType("STRING");
	public static CnxConstType BOOLEAN_CONST   = new CnxConstType("BOOLEAN");

	// types recognized by fromString (BOOLEAN_CONST is not among them)
	private static CnxConstType[] CNX_CONST_TYPE_LIST  = { CnxConstType.NUMERIC_CONST,
														   CnxConstType.STRING_CONST  };

	private String  m_cnxConstType;

	private CnxConstType(String cct)
	{
		m_cnxConstType = cct;
	}

	/**
	 * This copy has the same name as the original and compares equal to it, but it is a separate
	 * object.
	 */
	public CnxConstType(CnxConstType cct)
	{
		this(cct.toString());
	}

	public final boolean equals(CnxConstType cct)
	{
		return m_cnxConstType.equals(cct.toString());
	}

	public final String toString()
	{
		return m_cnxConstType;
	}

	public final static CnxConstType fromString(String type)
	{
		// Only NUMERIC and STRING can be found here. Any other name, BOOLEAN included, gives a
		// null type, which isCnxConstTypeIdent reports as invalid.
		return (CnxConstType) CnxGlobal.findInObjectArray(type, CNX_CONST_TYPE_LIST);
	}
	
	public final boolean isNumericType()
	{
		return this.equals(NUMERIC_CONST);
	}

	public final boolean isStringType()
	{
		return this.equals(STRING_CONST);
	}
}
