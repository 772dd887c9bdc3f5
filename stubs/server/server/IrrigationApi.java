package server;

/**
 * Endpoints of valve control, irrigation plans and groups.
 */
class IrrigationApi {

    static void register(BackendServer server, State state) {
    }
}
