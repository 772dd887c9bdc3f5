package server;

/**
 * Endpoints of crop protection: spore traps, insect traps and lamps, pest and disease knowledge base.
 */
class CropApi {

    static void register(BackendServer server, State state) {
    }
}
