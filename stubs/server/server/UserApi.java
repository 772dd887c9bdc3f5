package server;

/**
 * Endpoints of the user centre: about, tenant, account, password, language, records, help, cost.
 */
class UserApi {

    static void register(BackendServer server, State state) {
    }
}
