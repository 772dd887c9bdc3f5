package server;

/**
 * Endpoints of the Home tab's water control: drainage pipes, well pumps, sluices, gates, pump room, notices.
 */
class HomeWaterApi {

    static void register(BackendServer server, State state) {
    }
}
