/*
 * Exercises the main screen's tabs and the profile under Robolectric by clicking real views and
 * reading back preferences, view text and fragment fields. Bottom-bar child 3 is the settings tab
 * and child 2 the report tab with the BMI and weight cards; a dialog is taken from its hosting
 * fragment's child manager, and find walks nested fragment managers to reach a tab's fragment.
 * After each click the main looper is idled, or settle is looped, so posted and asynchronous work
 * lands before the checks.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ALRIVIK.Fitness_App_Pro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.fragments.BmiFragment;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.WeightChartFragment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
/** The main screen's tabs: settings, profile and the report's BMI card. */
public class TabScreensTest {

    @Before
    public void setUp() {
        FirstOpenTest.startFresh();
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    /** The rest-time row opens its dialog; one step up and save stores 31 seconds. */
    @Test
    public void theRestTimeRowStoresItsValue() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 3 of the bottom bar opens the settings tab.
        main.bottomBar.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        SettingsFragment settings = find(main.getSupportFragmentManager(), SettingsFragment.class);
        settings.rootView.findViewById(R.id.row_rest_set).performClick();
        ShadowLooper.idleMainLooper();
        // The rest dialog is the first child fragment of the settings fragment.
        DialogFragment dialog = (DialogFragment) settings.getChildFragmentManager().getFragments().get(0);
        // One press of the right button raises the default 30 to 31; save writes it under
        // "rest_set".
        dialog.getDialog().findViewById(R.id.btn_right).performClick();
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        // 30 is only the fallback, so the check reads 30 and fails if nothing was saved.
        assertEquals(31, AppPrefs.getInstance().preferences.getInt("rest_set", 30));
    }

    /**
     * The profile's KG and LB switch the one unit system back and forth; the weight chart follows.
     * West of UTC the stored birthday shows as that very day.
     */
    @Test
    public void theProfileSwitchesTheUnitSystem() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The zone is switched before the activity builds and restored right after, since the
        // birthday text is formatted during setup and later code must not run in New York.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        AppPrefs.getInstance().preferences.edit().putLong("birthday", 10957L).apply();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        java.util.TimeZone.setDefault(zone);
        // New York is behind UTC, so a date formatted in local time could show the day before; the
        // text must still be 2000-01-01.
        assertEquals("2000-01-01", ((TextView) profile.findViewById(R.id.txt_birthday)).getText().toString());
        // LB sets unit system 1 and KG sets it back to 0; the one preference drives both.
        profile.findViewById(R.id.rb_lb).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppPrefs.getInstance().getUnitSystem());
        // A new MainActivity reads the unit anew, and its weight chart labels the axis "lbs".
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("lbs", find(main.getSupportFragmentManager(), WeightChartFragment.class).yLabel.getText().toString());

        profile.findViewById(R.id.rb_kg).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, AppPrefs.getInstance().getUnitSystem());
    }

    /** Deutsch in the language row restarts Main with German tab labels, section texts and settings rows. */
    @Test
    public void germanShowsTheTabsAndSectionsInGerman() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        find(main.getSupportFragmentManager(), SettingsFragment.class).rootView
                .findViewById(R.id.row_language).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the language list is German; the restarted Main is built from the intent the
        // old one started.
        MainActivity german = Robolectric.buildActivity(MainActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        assertEquals("Einstellungen", ((TextView) german.bottomBar.getChildAt(3)).getText().toString());
        ArrayList<View> cards = new ArrayList<>();
        // Section cards fill in asynchronously; up to 40 settle rounds wait for a card's German
        // description before asserting.
        for (int i = 0; i < 40 && cards.isEmpty(); i++) {
            FirstOpenTest.settle();
            german.pager.findViewsWithText(cards, "Ein sanfter Start für deine Körpermitte.", View.FIND_VIEWS_WITH_TEXT);
        }
        assertFalse(cards.isEmpty());
        german.bottomBar.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Profil", ((TextView) find(german.getSupportFragmentManager(), SettingsFragment.class).rootView
                .findViewById(R.id.row_profile)).getText().toString());
    }

    /**
     * Depth-first search: each fragment is checked, then its children, and the first match is
     * returned; null when nothing matches.
     */
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only added fragments are searched for children, since asking an unattached fragment
            // for its child manager throws.
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The BMI card's edit dialog takes height and weight; the card then shows their BMI, marked on
     * its scale. With a field cleared, a unit switch converts the other and save keeps the dialog.
     */
    @Test
    public void theBmiCardShowsTheBmiOfTheEnteredHeightAndWeight() {
        // visible() attaches the window, so layout gives the views real positions for the marker
        // check below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.bottomBar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        BmiFragment bmi = find(main.getSupportFragmentManager(), BmiFragment.class);
        bmi.rootView.findViewById(R.id.btn_edit).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) bmi.getChildFragmentManager().getFragments().get(0);
        ((EditText) dialog.getDialog().findViewById(R.id.edt_height)).setText("180");
        ((EditText) dialog.getDialog().findViewById(R.id.edt_weight)).setText("72");
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        // 72 kg over 1.80 m squared is 72 / 3.24 ≈ 22.22, shown with one decimal as 22.2.
        assertEquals("22.2", ((TextView) bmi.rootView.findViewById(R.id.txt_bmi_value)).getText().toString());
        View scale = bmi.rootView.findViewById(R.id.img_thumb), marker = bmi.rootView.findViewById(R.id.btn_thumb);
        int[] scaleAt = new int[2], markerAt = new int[2];
        scale.getLocationInWindow(scaleAt);
        marker.getLocationInWindow(markerAt);
        // The scale is taken to start at BMI 13.5 and span 27, so 22.2 sits (22.2 − 13.5) / 27 ≈
        // 0.32 of its width from the left; the marker's centre must be within 2 pixels of that
        // point.
        assertEquals(scaleAt[0] + scale.getWidth() * (22.2f - 13.5f) / 27f, markerAt[0] + marker.getWidth() / 2f, 2f);

        bmi.rootView.findViewById(R.id.btn_edit).performClick();
        ShadowLooper.idleMainLooper();
        dialog = (DialogFragment) bmi.getChildFragmentManager().getFragments().get(0);
        ((EditText) dialog.getDialog().findViewById(R.id.edt_height)).setText("");
        // With height cleared, switching weight to pounds converts only the weight, 72 kg × about
        // 2.2046 ≈ 158.73 lb, and the empty height stays empty.
        dialog.getDialog().findViewById(R.id.sw_weight).findViewById(R.id.btn_lb).performClick();
        assertEquals("", ((EditText) dialog.getDialog().findViewById(R.id.edt_height)).getText().toString());
        assertEquals("158.73", ((EditText) dialog.getDialog().findViewById(R.id.edt_weight)).getText().toString());
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        // Saving with an empty height keeps the dialog open and leaves the stored height at 180.
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(180f, AppPrefs.getInstance().getHeight(), 0.01f);
    }

    /** The weight card's edit dialog saves today's weight; the card's chart then holds it. An empty field saves nothing. */
    @Test
    public void aSavedWeightReachesTheWeightChart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        app.ui.fragments.WeightChartFragment chart = find(main.getSupportFragmentManager(), app.ui.fragments.WeightChartFragment.class);
        chart.rootView.findViewById(R.id.btn_edit).performClick();
        FirstOpenTest.settle();
        // The weight dialog is the first child fragment of the weight chart fragment.
        DialogFragment dialog = (DialogFragment) chart.getChildFragmentManager().getFragments().get(0);
        ((EditText) dialog.getDialog().findViewById(R.id.edt_input)).setText("70");
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        // Today's weight reaches the chart's entries asynchronously, so settle repeats up to 40
        // times; the newest entry must be 70.
        for (int i = 0; i < 40 && chart.weightEntries.isEmpty(); i++) {
            FirstOpenTest.settle();
        }
        assertEquals(70f, chart.weightEntries.get(chart.weightEntries.size() - 1).weight, 0.01f);

        chart.rootView.findViewById(R.id.btn_edit).performClick();
        FirstOpenTest.settle();
        java.util.List<Fragment> shown = chart.getChildFragmentManager().getFragments();
        // The last child fragment is the dialog just opened; the first may still be listed.
        dialog = (DialogFragment) shown.get(shown.size() - 1);
        ((EditText) dialog.getDialog().findViewById(R.id.edt_input)).setText("");
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        FirstOpenTest.settle();
        // Saving an empty field stores nothing, so the weight stays 70.
        assertEquals(70f, AppPrefs.getInstance().getWeight(), 0.01f);
    }

    /**
     * The settings tab asks each speech engine for its voices; the voice row then lists them
     * sorted, and the one picked is stored. A voice the engine can't speak falls back to English
     * once; an error the engine reports from its own thread shows as a toast.
     */
    @Test
    public void theVoiceRowStoresAVoiceTheEngineReported() throws InterruptedException {
        // A fake speech engine that answers the CHECK_TTS_DATA intent makes opening the settings
        // tab start that check activity.
        ResolveInfo engine = new ResolveInfo();
        engine.activityInfo = new ActivityInfo();
        engine.activityInfo.name = "Check";
        engine.activityInfo.packageName = "org.example.tts";
        engine.activityInfo.applicationInfo = new ApplicationInfo();
        engine.activityInfo.applicationInfo.packageName = "org.example.tts";
        engine.nonLocalizedLabel = "Speech Engine";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.speech.tts.engine.CHECK_TTS_DATA"), engine);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        // The started check is answered with two voices, French then German.
        Intent check = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(check, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES, new ArrayList<>(Arrays.asList("fra-FRA", "deu-DEU"))));

        find(main.getSupportFragmentManager(), SettingsFragment.class).rootView
                .findViewById(R.id.row_voice_language).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The row lists voices sorted, deu-DEU before fra-FRA, so item 0 is the German voice and
        // it is stored under "engine_language".
        assertEquals("deu-DEU", AppPrefs.getInstance().preferences.getString("engine_language", ""));

        TextToSpeech german = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // A successful init of the German engine, whose language the shadow does not report as
        // available, makes a new English engine.
        shadowOf(german).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TextToSpeech english = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(german, english);
        shadowOf(english).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // A second successful init, still without English available, makes no further engine: the
        // fallback happens once.
        assertSame(english, ShadowTextToSpeech.getLastTextToSpeechInstance());

        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.ENGLISH);
        // With English now available, the init succeeds without a new engine.
        shadowOf(english).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The error comes from a separate thread, as an engine would send it; join waits for it,
        // and idling the main looper then runs the posted toast.
        Thread engineThread = new Thread(() -> shadowOf(english).getUtteranceProgressListener().onError("no audio"));
        engineThread.start();
        engineThread.join();
        ShadowLooper.idleMainLooper();
        assertEquals("no audio", ShadowToast.getTextOfLatestToast());
    }
}
