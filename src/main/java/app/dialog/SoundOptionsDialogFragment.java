/*
 * Shows three switches bound to preferences: mute (stored inverted as sound_enable), voice guide
 * and coach tips, each defaulting to enabled. Every toggle is written at once. Turning voice off
 * or mute on also posts a stop_audio event on the EventBus. While muted, the voice and coach
 * switches show off and are disabled, but their stored values are kept, so unmuting restores them.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.DialogClickListener;
import base.BaseDialogFragment;
import org.greenrobot.eventbus.EventBus;
import com.ALRIVIK.Fitness_App_Pro.R;
import prefs.AppPrefs;
import model.MessageEvent;

public class SoundOptionsDialogFragment extends BaseDialogFragment
        implements CompoundButton.OnCheckedChangeListener {

    public static final int DEFAULT_ZERO = 0;

    public SoundOptionsDialogFragment(){
        this.cancelable = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.dialog_sound_option, container, false);
        // Only setupButtons runs here, and it also attaches the switch listeners. bindFields is
        // not called from this method.
        setupButtons();
        return rootView;
    }
    @Override
    public final void setupButtons() {
        bindSwitchListeners();
        rootView.findViewById(R.id.btn_ok).setOnClickListener(new DialogClickListener(1, this));
    }

    /**
     * Mute shows as checked only when sound_enable is false. With no stored values all three read
     * true, so mute starts off and voice and coach start on.
     */
    @Override
    public final void bindFields() {
        ((SwitchCompat) rootView.findViewById(R.id.sw_mute))
                .setChecked(!AppPrefs.getInstance().preferences.getBoolean("sound_enable", true));
        ((SwitchCompat) rootView.findViewById(R.id.sw_voice))
                .setChecked(AppPrefs.getInstance().preferences.getBoolean("voice_guide", true));
        ((SwitchCompat) rootView.findViewById(R.id.sw_coach))
                .setChecked(AppPrefs.getInstance().preferences.getBoolean("coach_tips", true));
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){

            case R.id.sw_coach:
                AppPrefs.getInstance().preferences
                        .edit().putBoolean("coach_tips", isChecked).apply();
                break;

            case R.id.sw_voice:
                AppPrefs.getInstance().preferences
                        .edit().putBoolean("voice_guide", isChecked).apply();
                // Turning voice off stops audio already playing; turning it on posts nothing.
                if (!isChecked)
                    EventBus.getDefault().post(new MessageEvent("stop_audio"));
                break;

            case R.id.sw_mute:
                // Stored inverted: a checked mute switch writes sound_enable false. The listeners
                // are then removed, so the setChecked calls below don't re-enter this method and
                // overwrite voice_guide and coach_tips.
                AppPrefs.getInstance().preferences
                        .edit().putBoolean("sound_enable", !isChecked).apply();
                ((SwitchCompat) rootView.findViewById(R.id.sw_mute))
                        .setOnCheckedChangeListener(null);
                ((SwitchCompat) rootView.findViewById(R.id.sw_voice))
                        .setOnCheckedChangeListener(null);
                ((SwitchCompat) rootView.findViewById(R.id.sw_coach))
                        .setOnCheckedChangeListener(null);
                boolean enable;
                // Example: with voice_guide true, muting shows voice off but leaves the preference
                // true. Unmuting reads it back and checks the switch again.
                if(isChecked){
                    ((SwitchCompat) rootView.findViewById(R.id.sw_voice)).setChecked(false);
                    ((SwitchCompat) rootView.findViewById(R.id.sw_coach)).setChecked(false);
                    enable = false;
                }else{
                    ((SwitchCompat) rootView.findViewById(R.id.sw_voice))
                            .setChecked(AppPrefs.getInstance().preferences.getBoolean("voice_guide", true));
                    ((SwitchCompat) rootView.findViewById(R.id.sw_coach))
                            .setChecked(AppPrefs.getInstance().preferences.getBoolean("coach_tips", true));
                    enable = true;
                }
                rootView.findViewById(R.id.sw_voice).setEnabled(enable);
                rootView.findViewById(R.id.sw_coach).setEnabled(enable);
                // Listeners go back on only after every change made in code, so the next user
                // toggle is handled again.
                bindSwitchListeners();
                if(isChecked){
                    EventBus.getDefault().post(new MessageEvent("stop_audio"));
                }
                break;
        }
    }

    /**
     * Registers this fragment on all three switches. The mute branch calls it again after
     * detaching them.
     */
    public final void bindSwitchListeners(){
        ((SwitchCompat) rootView.findViewById(R.id.sw_mute)).setOnCheckedChangeListener(this);
        ((SwitchCompat) rootView.findViewById(R.id.sw_voice)).setOnCheckedChangeListener(this);
        ((SwitchCompat) rootView.findViewById(R.id.sw_coach)).setOnCheckedChangeListener(this);
    }
}
