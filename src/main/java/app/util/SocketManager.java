package app.util;

import com.zenretra.kirmiziisik.KApplication;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.URI;

import io.socket.client.IO;
import io.socket.client.Socket;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
    /**
     * Built on the first getSocket call and then reused. userId and serverUrl are read only at
     * that moment, so later changes apply only after this field is reset to null.
     */
    private static Socket socket;

    /**
     * Returns the socket without connecting it; connecting is left to the caller.
     */
    public static Socket getSocket() {
        if (socket == null) {
            IO.Options options = new IO.Options();
            options.query = "userId=" + userId;
            socket = IO.socket(URI.create(serverUrl), options);
        }
        return socket;
    }

    /**
     * Sends a message post on OkHttp's own thread. The response is closed unread, and an
     * IOException is only logged.
     */
    public static void post(Request request) {
        // A new client for each post. enqueue returns at once, so a slow or silent server never
        // blocks the caller.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
            }
        });
    }
}
