/*
 * Hosts the topic screen as a TopicFragment and handles two callbacks for it. Activity results go
 * to PPThirdUtils, and any exception is logged instead of rethrown. When the permission request
 * with code 2001 comes back with every result granted, it opens RecordActivity and passes along
 * the topic from its own launch intent. Otherwise it shows an alert built from the permission
 * string and the app name.
 */
package com.ixdevex.uplive.video.topic;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.utils.PPThirdUtils;

import unnamed.StringFormatter;
import unnamed.DialogUtils;
import unnamed.ActivityNavigator;
import unnamed.AppJumper;
import unnamed.Logger6;

public class TopicActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment instantiateFragment() {
        return TopicFragment.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == 2001) {
            boolean permissionGranted = true;
            // A single denied result blocks recording; an empty grantResults array leaves the flag
            // true.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }
            if (!permissionGranted) {
                if (isFinishing()) {
                    return;
                }
                DialogUtils dialogUtils = new DialogUtils(this);
                dialogUtils.showAlert(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                return;
            }
            Bundle data = new Bundle();
            Intent intent = getIntent();
            // The topic arrives under key "topic", as VideoTopicListAdapter sends it, and is
            // forwarded under "KEY_TOPIC"; without it RecordActivity starts with an empty bundle.
            DynamicTopicOuterClass.DynamicTopic dranamicTopic = (DynamicTopicOuterClass.DynamicTopic) intent.getSerializableExtra("topic");
            if (null != dranamicTopic) {
                data.putSerializable("KEY_TOPIC", dranamicTopic);
            }
            AppJumper.startActivityWithBundle(this, RecordActivity.class, data);
            ActivityNavigator.onNavigate(this, RecordActivity.class);
            overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
        }
    }
}
