/*
 * Shows a chatbot conversation in a full-height bottom sheet, fed by the Socket.IO client held in
 * SocketManager. When the view is created it registers message and error listeners, connects, and
 * posts a "/user_visit" message over HTTP. Replies arrive on the "newMessage" event and are parsed
 * into a response model plus its quick replies. Both listeners append to the shared messages list
 * on the main thread and tell the adapter, which onStart builds over that same list. Closing the
 * sheet, or destroying its view, detaches the listeners and disconnects.
 */
package app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.model.ChatbotQuickReply;
import com.zenretra.kirmiziisik.model.ChatbotResponseModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources3.LayoutIds;
import app.resources3.StyleResources;
import app.resources3.ViewIds;

import app.ui.ChatAdapter;

import app.util.SocketManager;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import util.VideoLog;

public class ChatbotBottomSheet extends BottomSheetDialogFragment {

    ImageView closeButton, reloadButton;
    RecyclerView chatList;
    ChatAdapter chatAdapter;
    /**
     * Raw list mixing ChatbotResponseModel and ChatbotQuickReply entries in arrival order. The
     * adapter is given this list, and every change to it runs on the main thread.
     */
    ArrayList messages = new ArrayList<>();
    ChatAdapter.ReplyListener quickReplyListener;
    /**
     * Read from SocketManager when the sheet object is created, so this sheet keeps using that
     * socket instance for its whole life.
     */
    Socket socketClient = SocketManager.getSocket();
    Activity hostActivity;

    /**
     * The fragment manager uses this one when it recreates the sheet; onAttach then takes the
     * listener and activity from the host.
     */
    public ChatbotBottomSheet() {
    }

    /**
     * Used when the sheet is shown from code. A listener passed here stops onAttach from taking
     * the host as listener.
     */
    public ChatbotBottomSheet(ChatAdapter.ReplyListener quickReplyListener, Activity hostActivity) {
        this.quickReplyListener = quickReplyListener;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to the host only when no listener was passed in, as after recreation through
        // the no-arg constructor. The host must then implement ChatAdapter.ReplyListener, or the
        // cast throws.
        if (quickReplyListener == null) {
            quickReplyListener = (ChatAdapter.ReplyListener) context;
            hostActivity = (Activity) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), StyleResources.MyTransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.chatbot_bottom_sheet, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // Forces the material bottom sheet container to fill the screen height.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            View parent = getView();
            // Deferred until the view has been laid out, so the measured height read in
            // adjustSheetHeight is the real one.
            parent.post(new Runnable() {
                @Override
                public void run() {
                    adjustSheetHeight(parent);
                }
            });
        }
        // A new adapter is built on each onStart over the same messages list, so earlier messages
        // survive a return to the sheet, and the list scrolls to the last one.
        chatAdapter = new ChatAdapter(messages, SocketManager.userId, quickReplyListener);
        chatList = getView().findViewById(ViewIds.rv_chatbot);
        chatList.setLayoutManager(new LinearLayoutManager(getContext()));

        chatList.setAdapter(chatAdapter);
        chatList.scrollToPosition(chatAdapter.lastPosition());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(ViewIds.ic_chatbot_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disconnects and closes the shared socket, and off() with no arguments removes
                // every listener on it, not only this sheet's, before the sheet is dismissed.
                socketClient.disconnect();
                socketClient.close();
                socketClient.off();
                dismiss();
            }
        });
        reloadButton = view.findViewById(ViewIds.ic_chatbot_reload);

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the list and the adapter's view of it, then sends a new visit; new
                // messages come back through messageListener.
                messages.clear();
                chatAdapter.clear();
                sendUserVisit();
            }
        });
        // The listeners are attached before connect, so an early message or connection error
        // reaches them. The visit is posted over HTTP right away, without waiting for the
        // connection.
        socketClient.on("newMessage", messageListener);
        socketClient.on("connect_error", errorListener);
        socketClient.connect();
        sendUserVisit();

    }

    // However the sheet goes away, its listeners and the connection go with its view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only this sheet's two listeners are removed here; other listeners on the shared socket
        // stay.
        socketClient.off("newMessage", messageListener);
        socketClient.off("connect_error", errorListener);
        socketClient.disconnect();
    }

    // Sizes the sheet's behavior to the measured height of the content view
    private static void adjustSheetHeight(View parent) {
        // Goes from the content view to its parent, the sheet container inside a
        // CoordinatorLayout, and takes the BottomSheetBehavior from that container's layout
        // params. The peek height then equals the content's measured height, so the collapsed
        // sheet shows all of it.
        BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) parent.getParent()).getLayoutParams()).getBehavior();
        behavior.setPeekHeight(parent.getMeasuredHeight());
    }

    // Posts a "/user_visit" message for the current user to the chat backend
    private void sendUserVisit() {
        // Builds a body like
        // {"text":"/user_visit","type":"text","user":{"userId":<SocketManager.userId>}} and posts
        // it to serverUrl + "/api/chat/mobile". A JSONException only prints its trace, and
        // whatever keys were already put are still sent.
        MediaType JSON = MediaType.get("application/json; charset=utf-8");

        JSONObject data = new JSONObject();
        try {
            data.put("text", "/user_visit");
            data.put("type", "text");

            JSONObject user = new JSONObject();

            user.put("userId", SocketManager.userId);
            data.put("user", user);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(data.toString(), JSON);

        Request request = new Request.Builder()
                .url(SocketManager.serverUrl + "/api/chat/mobile")
                .post(body)
                .build();

        // Sending is left to SocketManager.post; this method reads no response.
        SocketManager.post(request);
    }

    private final Emitter.Listener messageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            // The first event argument must be a JSONObject with a "text" string. If "text" is
            // missing, a JSONException is thrown, and the message is dropped with only a stack
            // trace.
            JSONObject data = (JSONObject) args[0];

            ArrayList<ChatbotQuickReply> quickReplies = new ArrayList<>();
            try {
                VideoLog.debug("MERHABA", data.getString("text"));
                String text = data.getString("text");

                // Quick replies are read only from rawMessage.data.payload.quick_replies, and the
                // list stays empty if any level is missing. Every entry needs "title" and
                // "payload"; otherwise the whole message is dropped.
                if (data.has("rawMessage")) {
                    JSONObject rawMessage = data.getJSONObject("rawMessage");
                    if (rawMessage.has("data")) {
                        JSONObject messageData = rawMessage.getJSONObject("data");
                        if (messageData.has("payload")) {
                            JSONObject messagePayload = messageData.getJSONObject("payload");
                            if (messagePayload.has("quick_replies")) {
                                JSONArray replies = messagePayload.getJSONArray("quick_replies");
                                for (int i = 0; i < replies.length(); i++) {
                                    JSONObject reply = replies.getJSONObject(i);
                                    ChatbotQuickReply quickReply = new ChatbotQuickReply(reply.getString("title"), reply.getString("payload"));
                                    quickReplies.add(quickReply);
                                }
                            }
                        }
                    }
                }


                ChatbotResponseModel responseModel = new ChatbotResponseModel(text, quickReplies);
                VideoLog.debug("RESPONSE MODEL", responseModel.getText() + responseModel.getQuickReplies().toString());

                // Socket callbacks arrive off the main thread, so the list and the view are
                // changed on the main looper, where the adapter reads the list.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The model goes in before its replies, so a message with two quick
                        // replies adds three items in that order.
                        messages.add(responseModel);
                        messages.addAll(quickReplies);
                        // i is the list size after adding, not the number added. Example: 4
                        // existing items plus a model and two replies gives 7, which is what
                        // notifyInserted receives.
                        int i = messages.size();

                        chatAdapter.notifyInserted(i);
                        chatList.scrollToPosition(chatAdapter.lastPosition());

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    private final Emitter.Listener errorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatbotResponseModel errorResponseModel = new ChatbotResponseModel("Beklenmedik bir hata oluştu. Bağlantınızı kontrol edip, sorun devam ediyorsa uygulama içinden bize geri bildirim iletebilirsiniz.", new ArrayList<>());

            // The list is read and changed on the main looper, like in messageListener.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // On an empty list the error is added here, and the loop below then finds it,
                    // so it is added only once. Otherwise it is appended only if no response with
                    // the same text exists yet, so repeated connect errors show it once.
                    if (messages.isEmpty()) {
                        messages.add(errorResponseModel);
                    }

                    boolean isAdded = false;
                    for (Object message : messages) {
                        if (message instanceof ChatbotResponseModel) {
                            if (((ChatbotResponseModel) message).getText().equals(errorResponseModel.getText())) {
                                isAdded = true;
                            }
                        }
                    }

                    if (!isAdded) {
                        messages.add(errorResponseModel);
                    }

                    int i = messages.size();

                    // notifyInserted and the scroll still run even when no error entry was added
                    // on this call.
                    chatAdapter.notifyInserted(i);
                    chatList.scrollToPosition(chatAdapter.lastPosition());

                }
            });
        }
    };

}
