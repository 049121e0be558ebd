package ps.crypto.app.models;

/**
 * Answer of GeoApi.getGeoIp; no field of it is read.
 */
public class GeoIpModel {
}
