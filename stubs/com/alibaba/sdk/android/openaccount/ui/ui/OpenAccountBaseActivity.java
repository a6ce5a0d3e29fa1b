// Stand-in for the common base of the OpenAccount pages: a toolbar above the app's layout named by
// getLayoutName(), the "next" button that is enabled while the page's boxes are filled, the
// verification code that a send button "mails" (shown in a toast, as no SMS or mail server exists),
// and the hand-over of a completed register or reset to the flow's callback.
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;

import java.security.SecureRandom;
import java.util.Locale;

public abstract class OpenAccountBaseActivity extends AppCompatActivity {

    protected Toolbar mToolBar;
    protected Button next;
    private String sentCode;

    protected abstract String getLayoutName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolBar = new Toolbar(this);
        root.addView(mToolBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getLayoutInflater().inflate(ResourceUtils.getIdentifier(this, "layout", getLayoutName()), root, true);
        setContentView(root);
        next = find("next");
    }

    protected <T extends View> T find(String name) {
        return findViewById(ResourceUtils.getRId(this, name));
    }

    protected static String text(InputBox box) {
        return box.getEditText().getText().toString().trim();
    }

    protected void enableNextWhenFilled(InputBox... boxes) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean filled = true;
                for (InputBox box : boxes) {
                    filled &= !text(box).isEmpty();
                }
                next.setEnabled(filled);
            }
        };
        for (InputBox box : boxes) {
            box.addTextChangedListener(watcher);
        }
        watcher.afterTextChanged(null);
    }

    protected void sendCode() {
        sentCode = String.format(Locale.ROOT, "%06d", new SecureRandom().nextInt(1_000_000));
        Toast.makeText(this, "Verification code: " + sentCode, Toast.LENGTH_LONG).show();
    }

    protected boolean checkCode(InputBox codeBox) {
        if (sentCode != null && sentCode.equals(text(codeBox))) {
            return true;
        }
        Toast.makeText(this, "Wrong verification code", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** A completed register or reset signs in with the new account and tells the flow's callback. */
    protected void complete(OpenAccountSession session) {
        OpenAccountSDK.session = session;
        LoginCallback callback = OpenAccountSDK.flowCallback;
        OpenAccountSDK.flowCallback = null;
        if (callback != null) {
            callback.onSuccess(session);
        }
    }
}
