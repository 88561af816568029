package br.org.selritec.volp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Test helpers: starts the app as the launcher does and acts on its screens as a user would. */
public final class App {

	private App() {
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the launcher activity and waits for its update check to end. */
	public static MainActivity start() {
		Context context = context();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		MainActivity main = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		await(() -> ShadowToast.showedToast("Atualização concluída") || ShadowToast.showedToast("Falha na atualização"));
		return main;
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Touches the middle of a view through its window, as a finger does: down, a small move, up. */
	public static void touch(Activity activity, View view) {
		int[] xy = new int[2];
		view.getLocationInWindow(xy);
		float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		View window = activity.getWindow().getDecorView();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + 1, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x + 1, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the About link and opens the screen it starts. */
	public static AboutActivity openAbout(MainActivity main) {
		touch(main, main.findViewById(R.id.view_about));
		Intent started = shadowOf(main).getNextStartedActivity();
		if (!AboutActivity.class.getName().equals(started.getComponent().getClassName()))
			throw new AssertionError("the About link started " + started);
		return Robolectric.buildActivity(AboutActivity.class, started).setup().get();
	}

	/** Types into the search field and waits until the list shows the answer. */
	public static void search(MainActivity main, String text) {
		boolean[] shown = { false };
		DataSetObserver observer = new DataSetObserver() {
			@Override
			public void onChanged() {
				shown[0] = true;
			}
		};
		main.getAdapter().registerDataSetObserver(observer);
		((TextView) main.findViewById(R.id.view_txtSearch)).setText(text);
		await(() -> shown[0]);
		main.getAdapter().unregisterDataSetObserver(observer);
	}

	public static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
