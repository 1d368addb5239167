package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device that the program runs on here: starts activities as Android would (the manifest's launcher first, then
 * every intent the program starts), keeps their back stack, runs the main looper, and shows the screen as text.
 * Used by start.Main (a user's steps from standard input) and by the tests.
 */
public final class Device {
    private static Server server;

    /** Starts stubs/server once and points the program, and the player's video cloud, at it; call before the Application is created. */
    public static synchronized Server server() {
        if (server == null) {
            try {
                server = Server.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server.url", server.url());
            System.setProperty("app.vod.url", server.url() + "vod"); // the video cloud's look-up, which the server also answers
        }
        return server;
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Each started activity's caller and the intent it was started with, to hand its result back. */
    private final Map<Activity, Start> startedBy = new HashMap<>();
    /** The permission requests answered, of every activity: a request is open until it is. */
    private final java.util.Set<org.robolectric.shadows.ShadowActivity.PermissionsRequest> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    private record Start(Activity caller, Intent intent) {
    }
    /** Intents that no activity of the program takes (viewing a file, dialling, …), newest last. */
    public final List<Intent> external = new ArrayList<>();

    /** The device of the run before, whose screens are closed when the next run starts. */
    private static Device previous;

    /** Starts the manifest's launcher activity. */
    public Device launch() {
        // The process of the run before ends: its screens are destroyed, so nothing of them still receives events.
        if (previous != null) {
            for (int k = previous.stack.size() - 1; k >= 0; k--) {
                ActivityController<? extends Activity> c = previous.stack.get(k);
                try {
                    if (!c.get().isDestroyed()) c.pause().stop().destroy();
                } catch (RuntimeException e) {
                    // a screen of the ended process that cannot be closed any more
                }
            }
        }
        previous = this;
        Application app = RuntimeEnvironment.getApplication();
        // Each run here is a fresh process with a fresh Application, but classes stay loaded between runs: the router,
        // initialised once, would still start activities on the Application of the run before.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            // The picture picker's guard against a double tap keeps when it last opened, on the device clock, which starts
            // again each run: the picker would stay shut until the clock passed that time.
            Field opened = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            opened.setAccessible(true);
            opened.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The event channel too: receivers of the run before stopped with its main looper and, never reading, would fill it.
        com.drake.channel.ChannelKt.setBroadcastChannel(kotlinx.coroutines.channels.BroadcastChannelKt.BroadcastChannel(kotlinx.coroutines.channels.Channel.BUFFERED));
        // A phone's touch screen keeps its windows in touch mode: only views focusable in touch mode take focus.
        ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        start(main.setClassName(app, name));
        return settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Class<? extends Activity> type;
        try {
            String name = Objects.requireNonNull(intent.getComponent()).getClassName();
            try { // an activity-alias starts its target
                String target = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).targetActivity;
                if (target != null) name = target;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // not in the manifest: the class itself
            }
            type = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
        for (int k = 0; k < stack.size(); k++) {
            if (stack.get(k).get().getClass() == type && launchMode(type) == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                if (stack.size() == k + 1) {
                    stack.get(k).pause().newIntent(intent).resume();
                    return;
                }
                stack.remove(stack.size() - 1).pause().stop().destroy();
                while (stack.size() > k + 1) stack.remove(stack.size() - 1).destroy();
                stack.get(k).newIntent(intent).restart().resume();
                return;
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.get().isFinishing()) below.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        if (below != null) startedBy.put(c.get(), new Start(below.get(), intent));
        stack.add(c);
        c.setup();
        if (below != null && !below.get().isFinishing()) below.stop();
    }

    private static int launchMode(Class<? extends Activity> type) {
        try {
            Application app = RuntimeEnvironment.getApplication();
            return app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, type), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /**
     * Runs the main looper while the program is at work (a network call or a picture in flight, main-looper work due), then
     * until the screen has stayed the same for half a second, on the device's clock too (a busy machine runs it slower); 15
     * seconds at most.
     */
    public Device settle() {
        String before = null;
        long stableSince = System.currentTimeMillis(), deadline = stableSince + 15_000, onDevice = android.os.SystemClock.uptimeMillis();
        while ((System.currentTimeMillis() - stableSince < 500 || android.os.SystemClock.uptimeMillis() - onDevice < 500) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            draw();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) start(next);
                else if (!android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) external.add(next); // the permission prompt shows through asked()
                changed = true;
            }
            for (int k = stack.size() - 1; k >= 0; k--) {
                ActivityController<? extends Activity> c = stack.get(k);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    boolean wasTop = k == stack.size() - 1;
                    stack.remove(k);
                    if (!c.get().isDestroyed()) c.pause().stop().destroy();
                    deliverResult(c.get());
                    if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                    changed = true;
                }
            }
            // A phone's speech engine reports each TextToSpeech that the program makes ready; this host has no engine.
            android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (tts != null && tts != speechReady && !shadowOf(tts).isShutdown() && shadowOf(tts).getOnInitListener() != null) {
                speechReady = tts;
                shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
                changed = true;
            }
            // A request for permissions already granted shows no prompt: the system answers it at once.
            org.robolectric.shadows.ShadowActivity.PermissionsRequest request = asked();
            if (request != null && java.util.Arrays.stream(request.requestedPermissions).allMatch(p -> top().checkSelfPermission(p) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                answer(request);
                changed = true;
            }
            String now = screen();
            if (changed || !now.equals(before) || busy()) {
                stableSince = System.currentTimeMillis();
                onDevice = android.os.SystemClock.uptimeMillis();
            }
            before = now;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** The TextToSpeech last reported ready. */
    private static android.speech.tts.TextToSpeech speechReady;

    /** The frame that settle draws the shown windows into, as a screen does each frame (a pager moves while it draws). */
    private android.graphics.Canvas frame;

    private void draw() {
        for (View root : roots()) {
            if (!root.isShown() || root.getWidth() <= 0 || root.getHeight() <= 0) continue;
            if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight())
                frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), frame == null ? 0 : frame.getWidth()),
                        Math.max(root.getHeight(), frame == null ? 0 : frame.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
            int saved = frame.save();
            root.draw(frame);
            frame.restoreToCount(saved);
        }
    }

    /** RetrofitFactory's lazily made Retrofit, looked up once: settle asks for it every few milliseconds. */
    private static Field retrofit;

    /** Glide's engine and its jobs (a picture being fetched or decoded on Glide's threads), looked up once. */
    private static Field glide, glideEngine, engineJobs;
    private static List<Field> glideJobs;

    /**
     * Whether the program is at work: a call of drake Net's, Retrofit's or the player's OkHttp client in flight, a picture that Glide
     * loads, or main-looper work due.
     */
    private static boolean busy() {
        List<okhttp3.OkHttpClient> clients = new ArrayList<>(List.of(com.drake.net.NetConfig.INSTANCE.getOkHttpClient(),
                com.tencent.liteav.demo.superplayer.SuperPlayerView.VOD));
        try {
            if (retrofit == null) {
                retrofit = com.solrebex.libbase.network.RetrofitFactory.class.getDeclaredField("retrofit$delegate");
                retrofit.setAccessible(true);
            }
            if (retrofit.get(null) instanceof kotlin.Lazy<?> made && made.isInitialized()) clients.add((okhttp3.OkHttpClient) ((retrofit2.Retrofit) made.getValue()).callFactory());
            if (glide == null) {
                Class<?> jobs = Class.forName("com.bumptech.glide.load.engine.Jobs");
                glide = com.bumptech.glide.Glide.class.getDeclaredField("glide");
                glideEngine = com.bumptech.glide.Glide.class.getDeclaredField("engine");
                engineJobs = com.bumptech.glide.load.engine.Engine.class.getDeclaredField("jobs");
                glideJobs = List.of(jobs.getDeclaredField("jobs"), jobs.getDeclaredField("onlyCacheJobs"));
                for (Field f : List.of(glide, glideEngine, engineJobs, glideJobs.get(0), glideJobs.get(1))) f.setAccessible(true);
            }
            // A job stays in the engine from the picture's request until the picture is ready for the main looper, or has failed.
            Object engine = glide.get(null) == null ? null : glideEngine.get(glide.get(null));
            if (engine != null) synchronized (engine) {
                for (Field f : glideJobs) if (!((Map<?, ?>) f.get(engineJobs.get(engine))).isEmpty()) return true;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (okhttp3.OkHttpClient c : clients) if (c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount() > 0) return true;
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** As Android does when an activity that was started for a result finishes: its caller receives the result. */
    private void deliverResult(Activity finished) {
        Start start = startedBy.remove(finished);
        if (start == null || start.caller().isDestroyed()) return;
        try {
            Object instrumentation = org.robolectric.shadow.api.Shadow.extract(
                    ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            Method lookup = org.robolectric.shadows.ShadowInstrumentation.class
                    .getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            lookup.setAccessible(true);
            Object target = lookup.invoke(instrumentation, start.intent());
            Field requestCode = target.getClass().getDeclaredField("requestCode");
            requestCode.setAccessible(true);
            if (requestCode.getInt(target) < 0) return;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return;
        }
        shadowOf(start.caller()).receiveResult(start.intent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Lets time pass on the device (timers, countdowns), then settles. */
    public Device waitFor(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return settle();
    }

    /**
     * Taps the view whose id name or text is [what] (a clickable text span too) in the newest shown window, as a finger
     * does: a touch down and up at the centre of its shown area, which the window's own hit test hands on.
     */
    public Device tap(String what) {
        return touch(what, 60);
    }

    /** Presses and holds the view with that id name or text in the newest shown window, past the long-press timeout. */
    public Device hold(String what) {
        return touch(what, android.view.ViewConfiguration.getLongPressTimeout() + android.view.ViewConfiguration.getTapTimeout() + 100);
    }

    private Device touch(String what, long millis) {
        View window = window();
        View v = find(what, List.of(window));
        android.graphics.Rect area = new android.graphics.Rect();
        v.getGlobalVisibleRect(area);
        float x = area.exactCenterX(), y = area.exactCenterY();
        ClickableSpan[] spans = new ClickableSpan[0];
        if (v instanceof TextView tv && tv.getText() instanceof Spanned s && tv.getLayout() != null && !what.equals(idName(v))) {
            int at = s.toString().indexOf(what);
            if (at >= 0) spans = s.getSpans(at, at + what.length(), ClickableSpan.class);
            if (spans.length > 0) { // the span's middle, where it stands in the text
                android.text.Layout layout = tv.getLayout();
                int middle = at + what.length() / 2, line = layout.getLineForOffset(middle);
                int[] in = new int[2];
                tv.getLocationInWindow(in);
                x = in[0] + tv.getTotalPaddingLeft() - tv.getScrollX() + (layout.getPrimaryHorizontal(middle) + layout.getPrimaryHorizontal(Math.min(middle + 1, layout.getLineEnd(line)))) / 2;
                y = in[1] + tv.getTotalPaddingTop() - tv.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                millis = android.view.ViewConfiguration.getTapTimeout() + 20;
            }
        }
        long down = android.os.SystemClock.uptimeMillis();
        press(window, down, android.view.MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        boolean took = v.isPressed();
        press(window, down, android.view.MotionEvent.ACTION_UP, x, y);
        // This host's text layout (Robolectric's default graphics) cannot map a point to a character, so a link
        // movement never finds the span under the finger: the span is clicked here when its text took the touch.
        if (spans.length > 0 && took) spans[0].onClick(v);
        return settle();
    }

    private static void press(View window, long down, int action, float x, float y) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Scrolls the shown list [list] item by item, as a user would, until the view with id name [what] or showing exactly
     * [what] is on screen; such a view that already stands in it (or in the page [list]) off the window is scrolled onto
     * the screen.
     */
    public Device scrollTo(String list, String what) {
        View in = find(list);
        int items = in instanceof androidx.recyclerview.widget.RecyclerView rv ? Objects.requireNonNull(rv.getAdapter()).getItemCount() : 1;
        for (int i = 0; i < items && shown().stream().noneMatch(v -> is(v, what)); i++) {
            View row = showing(in, what);
            if (row != null) row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
            else if (in instanceof androidx.recyclerview.widget.RecyclerView rv) rv.scrollToPosition(i);
            settle();
        }
        return this;
    }

    /** The view in [v] (on screen or not) with id name [what] or showing exactly [what], or null. */
    private static View showing(View v, String what) {
        if (v.isShown() && is(v, what)) return v;
        View in = null;
        for (int i = 0; in == null && v instanceof ViewGroup g && i < g.getChildCount(); i++) in = showing(g.getChildAt(i), what);
        return in;
    }

    private static boolean is(View v, String what) {
        return what.equals(idName(v)) || (v instanceof TextView t && what.contentEquals(t.getText()));
    }

    /** Takes a picture NAME (a plain PNG of one colour) into the device's pictures folder and its media store, where the gallery lists it. */
    public Device photo(String name) {
        return photo(name, null);
    }

    /** As photo(name), a picture of a QR code that holds [text] when that is not null. */
    public Device photo(String name, String text) {
        Gallery.photo(name, text);
        return settle();
    }

    /** Types [text] into the shown field whose id name or hint or text is [what]. */
    public Device type(String what, String text) {
        View v = find(what);
        if (!(v instanceof EditText e)) throw new IllegalArgumentException(what + " is not a text field");
        e.requestFocus();
        e.setText(text);
        return settle();
    }

    /** Presses the keyboard's action key on the shown field whose id name or hint or text is [what]: the action its imeOptions give. */
    public Device enter(String what) {
        if (!(find(what) instanceof EditText e)) throw new IllegalArgumentException(what + " is not a text field");
        e.requestFocus();
        android.view.inputmethod.EditorInfo keyboard = new android.view.inputmethod.EditorInfo();
        e.onCreateInputConnection(keyboard).performEditorAction(keyboard.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /** Presses back: a key down and up to the newest shown window (an open dialog or popup first, else the activity). */
    public Device back() {
        View window = window();
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new android.view.KeyEvent(down, down, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
        window.dispatchKeyEvent(new android.view.KeyEvent(down, android.os.SystemClock.uptimeMillis(), android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
        return settle();
    }

    /** The shown view with this id name, else with this text (or hint), else whose text contains it. */
    public View find(String what) {
        return find(what, shownRoots());
    }

    /** As find(what), within the windows [roots]. */
    private View find(String what, List<View> roots) {
        List<View> shown = views(roots);
        for (View v : shown) if (what.equals(idName(v))) return v;
        for (View v : shown) if (v instanceof TextView t && (what.contentEquals(t.getText()) || what.contentEquals(String.valueOf(t.getHint())))) return v;
        for (View v : shown) if (v instanceof TextView t && t.getText().toString().contains(what)) return v;
        boolean covered = roots.size() == 1 && shownRoots().size() > 1; // a touch reaches only the newest window
        throw new IllegalArgumentException((covered ? "nothing in the newest window (a dialog or popup over the screen) is \"" : "nothing shown is \"") + what + "\"\n" + screen());
    }

    /** The root views of the top activity's shown windows, the newest first: dialogs and popups (newest first), then the activity's. */
    private List<View> shownRoots() {
        List<View> shown = new ArrayList<>(), roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root.isShown() && (owner(root) == null || owner(root) == top())) shown.add(root);
        }
        // Windows stack by their kind, not by when they were added: the activity's own window lies below its dialogs.
        shown.sort(java.util.Comparator.comparing(root -> root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams p
                && p.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION));
        return shown;
    }

    /** The views on screen, the newest window's first. */
    private List<View> shown() {
        return views(shownRoots());
    }

    /** The views on screen in the windows [roots], in their order. */
    private static List<View> views(List<View> roots) {
        List<View> out = new ArrayList<>();
        for (View root : roots) collect(root, out);
        return out;
    }

    /** The newest shown window's root view: an open dialog or popup, else the top activity's. */
    private View window() {
        List<View> roots = shownRoots();
        if (roots.isEmpty()) throw new IllegalStateException("no window is shown\n" + screen());
        return roots.get(0);
    }

    /** The screen as text: each window (activity, dialogs, popups), its shown views with id names and texts. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getName()).append('\n');
        List<View> roots = roots();
        if (a != null && roots.remove(a.getWindow().getDecorView())) roots.add(0, a.getWindow().getDecorView());
        for (View root : roots) {
            if (!root.isShown() || (owner(root) != null && owner(root) != a)) continue;
            if (root != (a == null ? null : a.getWindow().getDecorView())) sb.append("-- dialog\n");
            print(root, 0, sb);
        }
        if (asked() != null) sb.append("-- the system asks for ").append(String.join(", ", asked().requestedPermissions)).append(" (step: allow)\n");
        for (Intent i : external) sb.append("-> intent ").append(i.getAction()).append(' ').append(i.getDataString()).append('\n');
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("toast: ").append(toast).append('\n');
        return sb.toString();
    }

    /** The top activity's permission request that no one has answered yet, or null. */
    private org.robolectric.shadows.ShadowActivity.PermissionsRequest asked() {
        Activity a = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = a == null ? null : shadowOf(a).getLastRequestedPermission();
        return answered.contains(request) ? null : request;
    }

    /** Answers the system's permission prompt as a user who taps "allow". */
    public Device allow() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = asked();
        if (request == null) throw new IllegalStateException("no permission is asked for");
        answer(request);
        return settle();
    }

    /**
     * The system grants [request] and answers it, the one still open (one asked while another is open is refused at
     * once), through the activity's result as on a phone, which also closes it.
     */
    private void answer(org.robolectric.shadows.ShadowActivity.PermissionsRequest request) {
        answered.add(request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        shadowOf(top()).receiveResult(top().getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions), Activity.RESULT_OK,
                new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length]));
    }

    /** The newest toast's text, or null. */
    public CharSequence toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void print(View v, int depth, StringBuilder sb) {
        if (!onScreen(v)) return;
        String id = idName(v);
        // a playing video shows as what it plays: this host draws no frames
        CharSequence text = v instanceof TextView t ? t.getText()
                : v instanceof android.widget.VideoView video && video.isPlaying() ? "playing " + shadowOf(video).getVideoURIString() : null;
        boolean line = id != null || (text != null && text.length() > 0);
        if (line) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            if (v instanceof EditText e && e.getHint() != null && e.length() == 0) sb.append(" (").append(e.getHint()).append(')');
            if (v.isSelected()) sb.append(" [selected]");
            if (v instanceof Checkable c && c.isChecked()) sb.append(" [checked]");
            if (!v.isEnabled()) sb.append(" [disabled]");
            sb.append('\n');
        }
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), line ? depth + 1 : depth, sb);
    }

    /** Whether [v] is shown and some of its area lies within its window (clipped by each parent): a finger touches only that. */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static void collect(View v, List<View> out) {
        if (!onScreen(v)) return;
        if (v instanceof ViewGroup g) for (int i = g.getChildCount() - 1; i >= 0; i--) collect(g.getChildAt(i), out);
        out.add(v);
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** The activity whose window or dialog this root view is, or null. */
    private Activity owner(View root) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow() != null && c.get().getWindow().peekDecorView() == root) return c.get();
        }
        for (android.content.Context c = root.getContext(); c != null; c = c instanceof android.content.ContextWrapper w ? w.getBaseContext() : null) {
            if (c instanceof Activity act) return act;
            if (!(c instanceof android.content.ContextWrapper)) break;
        }
        return null;
    }

    /** The root views of every window, oldest first. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            out.addAll((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
