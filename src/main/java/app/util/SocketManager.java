package app.util;

import com.zenretra.kirmiziisik.KApplication;

import java.net.URI;

import io.socket.client.IO;
import io.socket.client.Socket;

import app.resources3.AppPreferences;

/**
 * The one Socket.IO connection to the chat server. The server answers a message on the socket
 * that connected with the message's userId.
 */
public abstract class SocketManager {
    /**
     * Base URL of the chat server, for the socket and the message posts; the system property
     * chat.server.url points it elsewhere.
     */
    public static String serverUrl = System.getProperty("chat.server.url", "https://chat.service.example");
    /**
     * This install's id, sent with every message.
     */
    public static String userId = AppPreferences.getInstance(KApplication.getAppContext()).getChatUserId();
    private static Socket socket;

    public static Socket getSocket() {
        if (socket == null) {
            IO.Options options = new IO.Options();
            options.query = "userId=" + userId;
            socket = IO.socket(URI.create(serverUrl), options);
        }
        return socket;
    }
}
