/*
 * Renders a chat with a bot in a RecyclerView, where bot replies and tappable quick-reply chips
 * share one list. Tapping a bot message maps its text to a canned follow-up sent through
 * ReplyListener. Tapping an unclicked chip marks it clicked, removes every other unclicked chip
 * and posts the chip's payload as JSON through SocketManager. Binding a bot message that directly
 * follows a chip, past index 2, schedules removal of earlier unclicked chips on the main thread.
 */
package app.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.model.ChatbotQuickReply;
import com.zenretra.kirmiziisik.model.ChatbotResponseModel;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.util.SocketManager;

/**
 * messages mixes bot responses (ChatbotResponseModel, viewTypeFrom) with every other item
 * (viewTypeTo). viewTypeTo items are cast to ChatbotQuickReply when bound. The list is the
 * caller's and is changed in place.
 */
public class ChatAdapter extends RecyclerView.Adapter {
  private final int viewTypeFrom = 0;
  private final int viewTypeTo = 1;
  private final ArrayList messages;
  /**
   * Receives the canned reply text chosen by dispatchText when a bot message is tapped.
   */
  private ChatAdapter.ReplyListener listener;
  /**
   * Sent as user.userId in the JSON body of every chip request.
   */
  private String userId;

  public ChatAdapter(ArrayList messages, String userId, ChatAdapter.ReplyListener listener) {
    this.messages = messages;
    this.userId = userId;
    this.listener = listener;
  }

  /**
   * Checks keyword groups in a fixed order and sends the reply of the first group with a phrase
   * found in text, so a message matching several groups gets only the earliest group's reply.
   * Example: text containing "siber şiddet" sends "Şiddet Türleri" even if it also mentions "Polis
   * imdat:". If no group matches, nothing is sent unless one of the two number phrases checked
   * last is present.
   */
  private void dispatchText(String text) {
    if (!text.contains("“Şiddet Türleri Nelerdir”") && !text.contains("siber şiddet") && !text.contains("Fiziksel şiddet her zaman yara") && !text.contains("şiddet her zaman yara")) {
      if (!text.contains("Toplumsal Cinsiyet Eşitliği videolarına") && !text.contains("videolarına")) {
        if (!text.contains("şiddet testi") && !text.contains("şiddet testine") && !text.contains("Şiddet Testi'ne") && !text.contains("Şiddet Testi")) {
          if (!text.contains("Destek kısmından") && !text.contains("psikologdan") && !text.contains("Psikologdan")) {
            if (!text.contains("Nereye Başvurabilirim") && !text.contains("Destek alınabilecek yerleri") && !text.contains("Aşağıdaki kurumlara başvurabilirsin") && !text.contains("eş ve çocuklar") && !text.contains("Sana en yakın Karakol") && !text.contains("aşağıda belirtilen yerlere") && !text.contains("Hukuksal konularda") && !text.contains("ekonomik zorluk") && !text.contains("dilekçe yazarak") && !text.contains("farklı bir yere") && !text.contains("kira yardımına") && !text.contains("Şiddete maruz kalırsan") && !text.contains("Şiddete maruz kaldıysan")) {
              if (!text.contains("6284 sayılı Kanun kapsamında sığınağa") && !text.contains("sığınak desteğini çocuğun") && !text.contains("Bulunduğunuz yerdeki Şiddet") && !text.contains("Kadın konukevlerinin sana")) {
                if (!text.contains("Tutanağı imzaladıktan sonra") && !text.contains("Eğer avukat tutacak maddi") && !text.contains("Eğer savcı") && !text.contains("Vücudundaki izler kaybolmadan") && !text.contains("önleyici tedbirler") && !text.contains("Şiddete karşı")) {
                  if (!text.contains("çaresiz değilsin") && !text.contains("Polis imdat:") && !text.contains("Bu eşyalar")) {
                    if (!text.contains("Aile İçi Şiddet Acil Yardım Hattına 7/24 ulaşabilirsin") && !text.contains("156 Jandarma İmdat") && !text.contains("155 Polis İmdat") && !text.contains("Polis İmdat: 155") && !text.contains("Alo 183.") && !text.contains("Acil Çağrı Merkezi 112.") && !text.contains("Aile İçi Şiddet Acil Yardım Hattı'nı arayıp")) {
                      // "Acil Çağrı Merkezi 112." with a period belongs to the previous group, so
                      // this branch only catches the phrase without the period. Example: "… Acil
                      // Çağrı Merkezi 112 ile …" fails every group check and sends "112".
                      if (text.contains("Acil Çağrı Merkezi 112")) {
                        listener.onReply("112");
                      } else if (text.contains("Alo 183 Aramak için")) {
                        // Likewise, "Alo 183." with a period is caught earlier; "Alo 183 Aramak
                        // için" has no period after 183, so it reaches here and sends "183".
                        listener.onReply("183");
                      }
                    } else {
                      listener.onReply("Acil Numara");
                    }
                  } else {
                    listener.onReply("Şiddete uğruyorum ya da tehlikedeyim. Beni koruyacak tedbirler neler?");
                  }
                } else {
                  listener.onReply("Bana şiddet uygulayan ya da şiddet uygulamasından korktuğum kişiye karşı önleyici tedbirler neler?");
                }
              } else {
                listener.onReply("Kadın Konukevleri bana nasıl yardımcı oluyor?");
              }
            } else {
              listener.onReply("Nereye başvurmalıyım");
            }
          } else {
            listener.onReply("Harita");
          }
        } else {
          listener.onReply("Ana Sayfa");
        }
      } else {
        listener.onReply("Videolar");
      }
    } else {
      listener.onReply("Şiddet Türleri");
    }
  }

  /**
   * Called after the items have been added to the shared list; count is its new size.
   */
  public void notifyInserted(int count) {
    // count is not used; the whole list is rebound instead of just the inserted range.
    this.notifyDataSetChanged();
  }

  /**
   * Position of the last row, 0 on an empty list.
   */
  public int lastPosition() {
    return Math.max(this.messages.size() - 1, 0);
  }

  /**
   * Called after the shared list has been emptied.
   */
  public void clear() {
    this.notifyDataSetChanged();
  }

  public int getItemCount() {
    return this.messages.size();
  }

  public int getItemViewType(int position) {
    // Any item that is not a ChatbotResponseModel gets viewTypeTo and must be a ChatbotQuickReply.
    return this.messages.get(position) instanceof ChatbotResponseModel ? viewTypeFrom : viewTypeTo;
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == viewTypeFrom) {
      // holder.getAdapterPosition() is used as the index throughout binding, not the position argument.
      final String text = ((ChatbotResponseModel)this.messages.get(holder.getAdapterPosition())).getText();
      ((ResponseViewHolder)holder).text.setText(Html.fromHtml(text));
      ((ResponseViewHolder)holder).text.setOnClickListener(new View.OnClickListener() {
        // The listener captures the text bound at this moment; rebinding a recycled holder
        // replaces it with the new message's text.
        public void onClick(View v) {
          ChatAdapter.this.dispatchText(text);
        }
      });
      int index;
      // Runs only when this bot message sits past index 2 and the row just above it is a chip,
      // meaning a reply arrived right after a set of chips. Example: at position 5 with a chip at
      // index 4, the loop gathers unclicked chips from indexes 0 to 4.
      if (this.messages.get(holder.getAdapterPosition()) instanceof ChatbotResponseModel && holder.getAdapterPosition() > 2 && this.messages.get(holder.getAdapterPosition() - 1) instanceof ChatbotQuickReply) {
        ArrayList quickReplies = new ArrayList();

        for(index = 0; index < holder.getAdapterPosition(); ++index) {
          if (this.messages.get(index) instanceof ChatbotQuickReply && !((ChatbotQuickReply)this.messages.get(index)).clicked) {
            quickReplies.add(this.messages.get(index));
          }
        }

        // Removal is posted to the main looper so the list is changed and the removals are
        // notified after the current bind returns, not during it.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
          public void run() {
            ChatAdapter.this.removeMessages(quickReplies);
          }
        };
        mainHandler.post(myRunnable);
      }
    } else {
      ((QuickReplyViewHolder)holder).text.setText(((ChatbotQuickReply)this.messages.get(holder.getAdapterPosition())).getTitle());
      // An unclicked chip gets dark text on the unclicked background, a clicked one white text on
      // the clicked background. Both branches set both values, so recycled rows never keep an old
      // style.
      if (!((ChatbotQuickReply)this.messages.get(holder.getAdapterPosition())).clicked) {
        ((QuickReplyViewHolder)holder).container.setBackgroundResource(DrawableResources.background_item_chatbot_to_unclicked);
        ((QuickReplyViewHolder)holder).text.setTextColor(Color.parseColor("#0D0D0D"));
      } else {
        ((QuickReplyViewHolder)holder).container.setBackgroundResource(DrawableResources.background_item_chatbot_to_clicked);
        ((QuickReplyViewHolder)holder).text.setTextColor(Color.parseColor("#ffffffff"));
      }

      ((QuickReplyViewHolder)holder).container.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          // Position, type and clicked flag are rechecked at tap time because the list may have
          // shrunk or shifted since binding. The clicked check also keeps one chip from being sent
          // twice.
          if (holder.getAdapterPosition() < ChatAdapter.this.messages.size() && ChatAdapter.this.messages.get(holder.getAdapterPosition()) instanceof ChatbotQuickReply && !((ChatbotQuickReply)ChatAdapter.this.messages.get(holder.getAdapterPosition())).clicked) {
            String str = ((ChatbotQuickReply)ChatAdapter.this.messages.get(holder.getAdapterPosition())).getPayload();
            ((ChatbotQuickReply)ChatAdapter.this.messages.get(holder.getAdapterPosition())).clicked = true;
            ((QuickReplyViewHolder)holder).container.setBackgroundResource(DrawableResources.background_item_chatbot_to_clicked);
            ((QuickReplyViewHolder)holder).text.setTextColor(Color.parseColor("#ffffffff"));
            // Gathers every chip still unclicked anywhere in the list. The tapped chip was just
            // marked clicked, so it stays on screen as the user's choice.
            ArrayList quickReplies = new ArrayList();
            Iterator iterator = ChatAdapter.this.messages.iterator();

            while(iterator.hasNext()) {
              Object object = iterator.next();
              if (object instanceof ChatbotQuickReply && !((ChatbotQuickReply) object).clicked) {
                quickReplies.add(object);
              }
            }

            ChatAdapter.this.removeMessages(quickReplies);
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            // The body is {"text": payload, "type": "text", "user": {"userId": userId}}. A
            // JSONException is only printed, and the request is still built from whatever fields
            // were set.
            JSONObject obj = new JSONObject();

            try {
              obj.put("text", str);
              obj.put("type", "text");
              obj.put("user", new JSONObject().put("userId", ChatAdapter.this.userId));
            } catch (JSONException e) {
              e.printStackTrace();
            }

            RequestBody body = RequestBody.create(obj.toString(), mediaType);
            // The URL is SocketManager.serverUrl followed by /api/chat/mobile, posted with the
            // JSON body above.
            Request request = (new Request.Builder()).url(SocketManager.serverUrl + "/api/chat/mobile").post(body).build();

            SocketManager.post(request);
          }

        }
      });
    }

  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    View view;
    // viewTypeFrom uses the bot-message layout; any other type uses the user-side layout.
    if (viewType == viewTypeFrom) {
      view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_chatbot_from, parent, false);
      holder = new ResponseViewHolder(view);
    } else {
      view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_chatbot_to, parent, false);
      holder = new QuickReplyViewHolder(view);
    }

    return holder;
  }

  /**
   * Each item's index is looked up before removal so notifyItemRemoved gets the position it had.
   * Items are removed and notified one at a time, so each later index is taken after earlier
   * removals have already shifted the list. With duplicates, indexOf and remove both act on the
   * first occurrence.
   */
  public void removeMessages(ArrayList messagesToRemove) {
    Iterator iterator = messagesToRemove.iterator();

    while(iterator.hasNext()) {
      Object message = iterator.next();
      int index = this.messages.indexOf(message);
      this.messages.remove(message);
      this.notifyItemRemoved(index);
    }

  }

  /**
   * Receives the canned follow-up texts chosen by dispatchText.
   */
  public interface ReplyListener {
    void onReply(String reply);
  }

  public class ResponseViewHolder extends RecyclerView.ViewHolder {
    TextView text;

    public ResponseViewHolder(View view) {
      super(view);
      this.text = view.findViewById(ViewIds.tv_item_chatbot_from);
    }
  }

  /**
   * Holds a chip's title view and the container that carries its background and click handler.
   */
  public class QuickReplyViewHolder extends RecyclerView.ViewHolder {
    TextView text;
    LinearLayout container;

    public QuickReplyViewHolder(View view) {
      super(view);
      this.text = view.findViewById(ViewIds.tv_item_chatbot_to);
      this.container = view.findViewById(ViewIds.ll_chatbot_item_to);
    }
  }
}
