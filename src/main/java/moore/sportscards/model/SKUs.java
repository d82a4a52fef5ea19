/*
 * Public string constants for three card pack product codes.
 */
package moore.sportscards.model;

public class SKUs {
    public static final String SKU_CARDPACK_001 = "sc_cardpack_001";
    public static final String SKU_CARDPACK_002 = "sc_cardpack_002";
    public static final String SKU_CARDPACK_003 = "sc_cardpack_003";
}
