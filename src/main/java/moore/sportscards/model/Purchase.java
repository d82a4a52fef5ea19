package moore.sportscards.model;

/**
 * Plain record of an int id, a product code and a purchased flag, each with a getter and a setter.
 */
public class Purchase {
    private int _id;
    private String _productCode;
    /**
     * A boxed Boolean, so it stays null rather than false until setPurchased is called.
     */
    private Boolean _purchased;

    public int getId() { return _id; }
    public void setId(int id) { this._id = id; }

    public String getProductCode() { return _productCode; }
    public void setProductCode(String productCode) { this._productCode = productCode; }

    public Boolean getPurchased() { return _purchased; }
    public void setPurchased(Boolean purchased) {this._purchased = purchased; }
}
