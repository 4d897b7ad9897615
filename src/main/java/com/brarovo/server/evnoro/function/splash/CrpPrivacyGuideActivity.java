/*
 * Shows the privacy policy page and waits for a choice. Agreeing records consent, reports it and
 * restarts the splash screen; denying only reports the refusal and closes the page. onCreate
 * reports the page view, fills the two clickable policy texts and wires both buttons, in that
 * order.
 */
package com.brarovo.server.evnoro.function.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.utils.PermissionsUtil;
import com.lbe.attribute.AttributionManager;
import com.lbe.matrix.UserDimension;
import com.lbe.policy.PolicyManager;
import com.meet.module_base.BaseApp;
import com.meet.module_base.utils.ReportKeyEventUtils;

import analytics.EventReporter;

import privacy.PrivacyHelper;

import app.ui.DefaultViewModel;

import app.evnoro.binding.AirLegendBindingBase;

public class CrpPrivacyGuideActivity extends CrpBaseActivity<DefaultViewModel, AirLegendBindingBase> {

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_privacy_guide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPolicyDialog();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CrpPrivacyGuideActivity.class));
    }

    public final void setPolicyText() {
        {
            String stringText = getString(R.string.crp_text_policy_part_1);
            // Converts the string into text whose links take the policy blue colour.
            CharSequence charSequence = PermissionsUtil.INSTANCE.toClickableHtml(
                    stringText,
                    R.color.crp_color_blue_policy,
                    false
            );

            binding.policyText.setText(charSequence);
            // LinkMovementMethod lets the TextView route taps to the link spans; without it the
            // links would show but not respond.
            binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        {
            // The title goes through the same conversion, so links inside it are clickable as
            // well.
            String stringText = getString(R.string.crp_title_dialog_policy);
            CharSequence charSequence = PermissionsUtil.INSTANCE.toClickableHtml(
                    stringText,
                    R.color.crp_color_blue_policy,
                    false
            );

            binding.titleText.setText(charSequence);
            binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void setClickListeners() {
        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.report("policy_dialog_confirm");

                // Which reporting call runs depends on whether an attribution is known. Both report
                // 1.
                if (AttributionManager.getAttribution(CrpPrivacyGuideActivity.this) != null) {
                    ReportKeyEventUtils.reportEvent(String.valueOf(1), CrpPrivacyGuideActivity.this);
                } else {
                    ReportKeyEventUtils.a.i(1);
                }
                // Consent is stored through PrivacyHelper and UserDimension, both with the
                // application context, before the policy update and the jump to the splash.
                PrivacyHelper.instance
                        .accept(BaseApp.getAppContext());
                UserDimension.setAgreed(BaseApp.getAppContext(), true);
                PolicyManager.get().updateNow(null);

                CrpPrivacyGuideActivity.this.launchSplashAndFinish();
            }
        });
        binding.denyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.report("policy_dialog_deny");
                // Denying stores no consent; the page just finishes, leaving whatever activity is
                // below it, if any.
                CrpPrivacyGuideActivity.this.finish();
            }
        });
    }

    public final void showPolicyDialog() {
        EventReporter.report("policy_dialog_show");

        setPolicyText();
        setClickListeners();
    }

    public final void launchSplashAndFinish() {
        Intent intent = new Intent(this, CrpSplashActivity.class);
        // CLEAR_TOP removes activities above an existing splash in the task, and finishing here
        // keeps the guide off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
