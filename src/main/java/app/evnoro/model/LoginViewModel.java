/*
 * Holds the login form fields and validates them shortly after a click. onLoginClicked schedules
 * submitLogin on the main looper 500 ms later, and submitLogin runs isInputValid. isInputValid
 * checks the email, then the password, then network connectivity. At the first failure it stops
 * and posts that check's string resource id to errorMessage. Only when all three checks pass does
 * loginSuccess receive 1, so observers watch errorMessage and loginSuccess for the outcome.
 */
package app.evnoro.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.brarovo.server.evnoro.R;
import com.lbe.matrix.SystemInfo;
import com.meet.module_base.BaseApp;

import app.ui.DefaultViewModel;

public class LoginViewModel extends DefaultViewModel {

    /**
     * Bound to the main looper, so the delayed submit and its setValue calls run on the main
     * thread, which setValue requires.
     */
    public Handler mainHandler;

    // Set to 1 once the input has passed validation
    public MutableLiveData<Integer> loginSuccess = new MutableLiveData<>();
    public MutableLiveData<Integer> navigateEvent = new MutableLiveData<>();

    // LiveData to handle error messages (string resource ids)
    public MutableLiveData<Integer> errorMessage = new MutableLiveData<>();

    // Observable fields for UI state management
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<Boolean> agreeToTerms = new ObservableField<>(false);

    public LoginViewModel() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    private void submitLogin() {
        if (isInputValid()) {
            loginSuccess.setValue(1);
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. The checks run in order: with both
     * fields empty, only email_invalid is reported, and the network is checked only when both
     * fields are filled.
     */
    public final boolean isInputValid() {
        if (TextUtils.isEmpty(email.get()) || TextUtils.isEmpty(email.get())) {
            errorMessage.setValue(R.string.email_invalid);

            return false;
        }
        if (TextUtils.isEmpty(password.get()) || TextUtils.isEmpty(password.get())) {
            errorMessage.setValue(R.string.password_invalid);
            return false;
        }
        if (!SystemInfo.isNetworkAvailable(BaseApp.getApp())) {
            errorMessage.setValue(R.string.internet_connect_error);
            return false;
        }
        return true;
    }

    public void onLoginClicked(final View view) {
        // Each click schedules its own submit, so two clicks within 500 ms run validation twice
        // and can post two results.
        mainHandler.postDelayed(this::submitLogin, 500);
    }
}
