package app.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.TestState;
import com.zenretra.kirmiziisik.activities.InfoDetailActivity;
import com.zenretra.kirmiziisik.activities.MainActivity;
import com.zenretra.kirmiziisik.activities.SurveyActivity;
import com.zenretra.kirmiziisik.activities.VideoActivity;
import com.zenretra.kirmiziisik.model.BilgilerModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import app.resources3.AppPreferences;
import app.resources3.ViewIds;
import app.util.SocketManager;
import io.socket.client.Socket;

/** Runs the chat sheet from MainActivity's chat icon against stubs/chat-server on a free port. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "tr-h2000dp")
public class ChatbotBottomSheetTest {
    /**
     * Only a prefix of the greeting row, which carries more text; always compared with startsWith.
     */
    private static final String GREETING = "Merhaba! Ben yardım asistanıyım";
    private static Process server;
    private static String serverUrl;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ChatbotBottomSheet sheet;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the stub pick a free port and print it. Merging stderr into stdout means one
        // reader drains both streams.
        server = new ProcessBuilder("node", "stubs/chat-server/server.js", "0").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line;
        // Reads until the ready line; null means the process ended without printing it.
        do {
            line = out.readLine();
        } while (line != null && !line.startsWith("chat server listening on 127.0.0.1:"));
        assertNotNull("chat server did not start", line);
        serverUrl = "http://127.0.0.1:" + line.substring(line.lastIndexOf(':') + 1).trim();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // waitFor ensures the stub process has ended before the class finishes.
        server.destroy();
        server.waitFor();
    }

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        // Set before any socket exists, because SocketManager reads both values only when it
        // builds the socket.
        SocketManager.serverUrl = serverUrl;
        // A fresh id per test means the server sends replies only to this test's socket.
        SocketManager.userId = UUID.randomUUID().toString();
        // Clears the private static cache, so getSocket builds a new socket with the values above.
        socketField().set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        // off removes every listener before disconnecting, so late events cannot reach a later
        // test.
        Socket socket = (Socket) socketField().get(null);
        if (socket != null) {
            socket.off();
            socket.disconnect();
        }
    }

    @Test
    public void openingGreetsWithQuickReplies() throws Exception {
        openSheet();
        // Eight rows: the greeting plus seven chips, from "Şiddet türleri" at index 1 to "Acil
        // numaralar" at index 7.
        List<String> rows = waitRows(r -> r.size() == 8);
        assertTrue(rows.get(0).startsWith(GREETING));
        assertEquals("Şiddet türleri", rows.get(1));
        assertEquals("Acil numaralar", rows.get(7));
    }

    @Test
    public void tappingChipPostsItAndDropsTheOthers() throws Exception {
        openSheet();
        waitRows(r -> r.size() == 8);
        row("Videolar", ViewIds.tv_item_chatbot_to).findViewById(ViewIds.ll_chatbot_item_to).performClick();

        // 8 − 6 untapped chips + answer + new "Ana menü" chip = 4 rows.
        List<String> rows = waitRows(r -> r.size() == 4);
        assertTrue(rows.get(0).startsWith(GREETING));
        assertEquals("Videolar", rows.get(1));
        assertTrue(rows.get(2).contains("eğitim videolarına"));
        assertEquals("Ana menü", rows.get(3));
        // The tapped chip stays and is drawn white; a newly offered chip keeps the dark text
        // colour.
        TextView tapped = row("Videolar", ViewIds.tv_item_chatbot_to).findViewById(ViewIds.tv_item_chatbot_to);
        assertEquals(Color.WHITE, tapped.getCurrentTextColor());
        TextView offered = row("Ana menü", ViewIds.tv_item_chatbot_to).findViewById(ViewIds.tv_item_chatbot_to);
        assertEquals(Color.parseColor("#0D0D0D"), offered.getCurrentTextColor());
    }

    @Test
    public void tappingBubblesOpensArticlesVideosAndSurvey() throws Exception {
        openSheet();
        Intent article = askAndTap("Şiddet türleri", "siber şiddet");
        assertEquals(InfoDetailActivity.class.getName(), article.getComponent().getClassName());
        // Compared exactly, trailing space included.
        assertEquals("Şiddet türleri nelerdir? ", ((BilgilerModel) article.getSerializableExtra("bilgi")).getBaslik());
        // "Ana menü" brings back the main chips before the next question.
        tapChip("Ana menü", "Başka hangi konuda");
        assertEquals(VideoActivity.class.getName(), askAndTap("Videolar", "videolarına").getComponent().getClassName());
        tapChip("Ana menü", "Başka hangi konuda");
        assertEquals(SurveyActivity.class.getName(), askAndTap("Şiddet testi", "sorularını yanıtlayabilirsin").getComponent().getClassName());
    }

    @Test
    public void tappingBubblesCallsAndOpensEmergencyTab() throws Exception {
        // CALL_PHONE is granted, yet the bubble must still start ACTION_DIAL rather than a direct
        // call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openSheet();
        tapChip("Acil numaralar", "155 Polis İmdat");
        Intent call = askAndTap("112", "Acil Çağrı Merkezi 112");
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:112", call.getDataString());
        tapChip("Ana menü", "Başka hangi konuda");
        // Asked again because the previous answer's chips were replaced by the main menu.
        tapChip("Acil numaralar", "155 Polis İmdat");
        assertEquals("tel:183", askAndTap("Alo 183", "Alo 183 Aramak").getDataString());

        // Moves the container to another fragment first, so the next tap must be what brings the
        // emergency tab back.
        activity.getSupportFragmentManager().beginTransaction().replace(ViewIds.container, new Fragment()).commitNow();
        row("155 Polis İmdat", ViewIds.tv_item_chatbot_from).findViewById(ViewIds.tv_item_chatbot_from).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.container) instanceof EmergencyFragment);
        assertFalse(sheet.isAdded());
        // Leaving through a bubble also disconnects the socket.
        assertFalse(SocketManager.getSocket().connected());
    }

    @Test
    public void sheetComesBackWhenTheActivityIsRecreated() throws Exception {
        openSheet();
        waitRows(r -> r.size() == 8);
        // recreate destroys the activity; the sheet must be found again by the tag "TAG" and still
        // answer.
        activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        sheet = (ChatbotBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("TAG");
        askAndTap("Acil numaralar", "155 Polis İmdat");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.container) instanceof EmergencyFragment);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void postsDoNotWaitForASlowServer() throws Exception {
        openSheet();
        waitRows(r -> r.size() == 8);
        // This server takes the connection and never answers.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Only posts use this URL; the socket was already built against the stub server.
            SocketManager.serverUrl = "http://127.0.0.1:" + silent.getLocalPort();
            long start = System.currentTimeMillis();
            row("Videolar", ViewIds.tv_item_chatbot_to).findViewById(ViewIds.ll_chatbot_item_to).performClick();
            sheet.getView().findViewById(ViewIds.ic_chatbot_reload).performClick();
            // Both the chip post and the reload post must return within 3000 ms, even though the
            // server never answers.
            assertTrue(System.currentTimeMillis() - start < 3000);
        }
    }

    @Test
    public void tappingSupportBubbleOpensMapTab() throws Exception {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setPreferredLanguage("tr");
        openSheet();
        askAndTap("Destek noktaları", "Destek kısmından");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.container) instanceof SonimMapFragment);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void reloadClearsAndGreetsAgain() throws Exception {
        openSheet();
        tapChip("Videolar", "videolarına");
        sheet.getView().findViewById(ViewIds.ic_chatbot_reload).performClick();
        // After reload, the greeting and chips come back and the earlier answer rows are gone, so
        // "Videolar" sits at index 2 as a chip again.
        List<String> rows = waitRows(r -> r.size() == 8);
        assertTrue(rows.get(0).startsWith(GREETING));
        assertEquals("Videolar", rows.get(2));
    }

    @Test
    public void closeDisconnects() throws Exception {
        openSheet();
        waitRows(r -> r.size() == 8);
        Socket socket = SocketManager.getSocket();
        assertTrue(socket.connected());
        sheet.getView().findViewById(ViewIds.ic_chatbot_close).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(socket.connected());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void unreachableServerShowsOneNotice() throws Exception {
        // Binding a port and then closing it gives a port nothing listens on, so every connect
        // attempt fails.
        try (ServerSocket free = new ServerSocket(0)) {
            SocketManager.serverUrl = "http://127.0.0.1:" + free.getLocalPort();
        }
        openSheet();
        // Counted after the sheet's own listener, so the sheet has seen every counted error.
        AtomicInteger errors = new AtomicInteger();
        SocketManager.getSocket().on(Socket.EVENT_CONNECT_ERROR, args -> errors.incrementAndGet());
        // At least two connect errors must pass, yet only one notice row may appear.
        waitRows(r -> errors.get() >= 2);
        // Takes whatever rows exist once the main looper has idled.
        List<String> rows = waitRows(r -> true);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("Beklenmedik bir hata oluştu."));
    }

    private static Field socketField() throws Exception {
        // Reflection reaches the private static cache; a null target works because the field is
        // static.
        Field field = SocketManager.class.getDeclaredField("socket");
        field.setAccessible(true);
        return field;
    }

    private void openSheet() {
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setKvkkConfirmed(true);
        preferences.isFirstTimeMain();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        while (nextStarted() != null) {
            // MainActivity may relaunch itself on start; only the chat's own starts are checked.
        }
        View icon = activity.findViewById(ViewIds.ic_chatbot_main);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        shadowOf(getMainLooper()).idle();
        // The sheet is added under the tag "TAG".
        sheet = (ChatbotBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("TAG");
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the chip and waits for one more row containing phrase (the bot's answer). */
    private void tapChip(String chip, String phrase) throws Exception {
        // Counts the existing rows containing phrase first, since the same answer may already be
        // shown from an earlier tap.
        int before = count(waitRows(r -> r.contains(chip)), phrase);
        row(chip, ViewIds.tv_item_chatbot_to).findViewById(ViewIds.ll_chatbot_item_to).performClick();
        waitRows(r -> count(r, phrase) > before);
    }

    /** Taps the chip, then the answer's bubble; returns the activity that tap started. */
    private Intent askAndTap(String chip, String phrase) throws Exception {
        tapChip(chip, phrase);
        // row picks the newest match, which is the answer just added.
        row(phrase, ViewIds.tv_item_chatbot_from).findViewById(ViewIds.tv_item_chatbot_from).performClick();
        shadowOf(getMainLooper()).idle();
        return nextStarted();
    }

    private static int count(List<String> rows, String phrase) {
        return (int) rows.stream().filter(s -> s.contains(phrase)).count();
    }

    /** Shown rows in adapter order; rows being removed are left out. */
    private List<String> rows() {
        RecyclerView list = sheet.getView().findViewById(ViewIds.rv_chatbot);
        // Sized by the adapter's item count but filled only from attached children. Positions left
        // null are dropped below.
        String[] texts = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int position = list.getChildAdapterPosition(child);
            // NO_POSITION marks a view being animated out; a position at or past the count comes
            // from a stale child.
            if (position != RecyclerView.NO_POSITION && position < texts.length) {
                // Each row has either a from text view or a to text view; from is tried first.
                TextView text = child.findViewById(ViewIds.tv_item_chatbot_from);
                if (text == null) {
                    text = child.findViewById(ViewIds.tv_item_chatbot_to);
                }
                texts[position] = text.getText().toString();
            }
        }
        List<String> rows = new ArrayList<>();
        for (String text : texts) {
            if (text != null) {
                rows.add(text);
            }
        }
        return rows;
    }

    /** The last shown row whose text view textId contains text. */
    private View row(String text, int textId) {
        RecyclerView list = sheet.getView().findViewById(ViewIds.rv_chatbot);
        View found = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView view = child.findViewById(textId);
            // Keeps the match with the highest adapter position and skips views that have no
            // position.
            if (view != null && list.getChildAdapterPosition(child) != RecyclerView.NO_POSITION && view.getText().toString().contains(text)
                    && (found == null || list.getChildAdapterPosition(child) > list.getChildAdapterPosition(found))) {
                found = child;
            }
        }
        assertNotNull("no row " + text + " in " + rows(), found);
        return found;
    }

    private List<String> waitRows(Predicate<List<String>> until) throws Exception {
        // Allows 10 seconds for real round trips to the stub server.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idled on every pass, so socket callbacks posted to the main thread run before the
            // rows are read.
            shadowOf(getMainLooper()).idle();
            List<String> rows = rows();
            if (until.test(rows)) {
                return rows;
            }
            // Fails with the current rows once 10 seconds have passed.
            assertTrue("rows: " + rows, System.currentTimeMillis() < deadline);
            // A short sleep lets the socket threads make progress between checks.
            Thread.sleep(20);
        }
    }
}
