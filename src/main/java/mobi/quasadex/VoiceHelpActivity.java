/*
 * Shows the voice command instructions together with the app version and screen size, plus an icon
 * that asks the phone to open its help. Opening this screen resets the voice run count, so the
 * next voice launch shows the instruction toast again.
 */
package mobi.quasadex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;

public class VoiceHelpActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Resetting to DEFAULT_NUM_RUN_COUNT, which is 1, passes the count <=
                // MAX_NUM_RUN_COUNT check in SpeechRecognizerActivity once more.
                Configuration.setVoiceRunCount(Configuration.DEFAULT_NUM_RUN_COUNT);

                setContentView(R.layout.activity_voice_help);
                ((TextView) findViewById(R.id.text_instruction)).setText(R.string.instruction_set);
                TextView versionText = ((TextView) findViewById(R.id.bp_version));
                versionText.setText(getBPVersion() + "\n" + WearHelper.dumpScreenSize(this));
                ImageView helpIcon = ((ImageView) findViewById(R.id.open_help));
                helpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // The request goes to the phone and the open-on-phone animation
                                // confirms it; no reply is awaited.
                                Repository.sendOpenHelp(((WearableApplication) getApplication()).getGoogleApiClient());
                                Intent intent = new Intent(VoiceHelpActivity.this, ConfirmationActivity.class);
                                intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                                startActivity(intent);
                        }
                });
        }

        /**
         * Returns "v" followed by the package versionName. Any failure to read the package info
         * leaves the fallback "v0.0".
         */
        private String getBPVersion() {
                PackageManager manager = this.getPackageManager();
                String result = "v0.0";
                try {
                        result = "v" + manager.getPackageInfo(
                                        this.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                }
                return result;
        }

}
