package server;

/**
 * Endpoints of equipment, faults, binding, patrols, repairs, cameras, weather forecast.
 */
class EquipApi {

    static void register(BackendServer server, State state) {
    }
}
