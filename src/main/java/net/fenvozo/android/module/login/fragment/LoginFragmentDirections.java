/*
 * Builds the navigation actions that leave the login screen: each static method wraps one action
 * id in an ActionOnlyNavDirections, which carries no arguments, and LoginFragment passes the
 * result to NavController.navigate. The private constructor keeps the class from being
 * instantiated.
 */
package net.fenvozo.android.module.login.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.fenvozo.android.module.login.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgetPswFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPswFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToVerificationCodeLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_verificationCodeLoginFragment);
  }
}
