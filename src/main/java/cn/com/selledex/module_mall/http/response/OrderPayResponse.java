/*
 * Holds the prepayDate string of an order payment response, with a toString that prints it.
 */
package cn.com.selledex.module_mall.http.response;

public class OrderPayResponse {
    /**
     * Kept as an unparsed string; no format is checked here.
     */
    private String prepayDate;

    public String getPrepayDate() {
        return prepayDate;
    }

    public void setPrepayDate(String prepayDate) {
        this.prepayDate = prepayDate;
    }

    @Override
    public String toString() {
        return "OrderPayResponse{" +
                "prepayDate='" + prepayDate + '\'' +
                '}';
    }
}
