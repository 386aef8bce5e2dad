// Stand-in for the Facebook SDK's com.facebook.login.LoginResult.
package com.facebook.login;

/**
 * A successful sign-in.
 */
public class LoginResult {
}
