package com.selrovio.mobileapp.utils;

import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.prefs.PreferencesManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The address and the client credentials of the server the app talks to: the custom server entered in
 * the custom server dialog when one is set, else the named server chosen on the change-server screen
 * (the first one by default).
 */
public final class ApiCredentials {

    private static final Map<String, Server> SERVERS = new LinkedHashMap<>();

    static {
        addServer(new Server("Production", "https://members.selrovio.example/",
                "selrovio-mobile", "b7f3c0e2a94d4b8e9c61d25a0f7e4c13"));
        addServer(new Server("Staging", "https://staging.selrovio.example/",
                "selrovio-mobile-staging", "4e1a9d7c2b8f40c6a3d5e0f91b7c6a28"));
        addServer(new Server("Demo", "https://demo.selrovio.example/",
                "selrovio-mobile-demo", "9c2d4f6a8b0e41d3a5c7e9f1b3d5a7c9"));
    }

    private ApiCredentials() {
    }

    private static void addServer(Server server) {
        SERVERS.put(server.mName, server);
    }

    /**
     * @return the names of the servers that can be chosen on the change-server screen
     */
    public static List<String> getAllServerNames() {
        return new ArrayList<>(SERVERS.keySet());
    }

    /**
     * @return the base URL of the selected server, ending with "/"
     */
    public static String getBaseUrl() {
        PreferencesManager prefs = AppAdapter.prefs();
        String url = prefs.isCustomServer() ? prefs.getCustomUrl() : selectedServer().mBaseUrl;
        if (url == null || url.trim().isEmpty()) {
            url = selectedServer().mBaseUrl;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getClientId() {
        PreferencesManager prefs = AppAdapter.prefs();
        return prefs.isCustomServer() ? prefs.getCustomClientId() : selectedServer().mClientId;
    }

    public static String getClientSecret() {
        PreferencesManager prefs = AppAdapter.prefs();
        return prefs.isCustomServer() ? prefs.getCustomSecret() : selectedServer().mClientSecret;
    }

    private static Server selectedServer() {
        String name = AppAdapter.prefs().getDemoAppApiType();
        Server server = name != null ? SERVERS.get(name) : null;
        return server != null ? server : SERVERS.values().iterator().next();
    }

    private static final class Server {
        final String mName;
        final String mBaseUrl;
        final String mClientId;
        final String mClientSecret;

        Server(String name, String baseUrl, String clientId, String clientSecret) {
            mName = name;
            mBaseUrl = baseUrl;
            mClientId = clientId;
            mClientSecret = clientSecret;
        }
    }
}
