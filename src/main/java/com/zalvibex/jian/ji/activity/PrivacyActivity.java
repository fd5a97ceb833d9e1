/*
 * Opens the article screen with the user agreement when type is 1 and with the privacy policy for
 * any other type, taking the body text from string resources.
 */
package com.zalvibex.jian.ji.activity;

import android.content.Context;
import android.content.Intent;

import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.entity.DataModel;

public class PrivacyActivity extends ArticleDetailActivity {
    public static void start(Context context, int type) {
        DataModel data = type == 1
                ? new DataModel("用户协议", context.getString(R.string.user_agreement))
                : new DataModel("隐私政策", context.getString(R.string.privacy_policy));
        // Uses the same "data" extra that ArticleDetailActivity.onCreate reads, but targets this
        // subclass.
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("data", data));
    }
}
