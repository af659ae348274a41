/*
 * Holds process-wide values in static fields that any class reads and writes directly;
 * SplashActivity sets location on the first fix.
 */
package shared.config;

import app.common.LocationInfo;

/**
 * App-wide state: the last known position, null until the location service has given one.
 */
public class AppConfig {

    public static LocationInfo location;
}
