/*
 * Holds a position as text coordinates plus the city's code and name, with no checks or
 * conversion.
 */
package app.common;

public class LocationInfo {

    public String latitude;
    public String longitude;
    public String cityCode;
    public String cityName;
}
