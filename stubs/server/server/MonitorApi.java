package server;

/**
 * Endpoints of the Monitor tab's measurements: soil moisture, pressure, flows, valve records, voltage, water, weather station.
 */
class MonitorApi {

    static void register(BackendServer server, State state) {
    }
}
