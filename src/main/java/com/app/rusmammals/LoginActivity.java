/*
 * Login screen; it uses BaseActivity's networking, token and toast helpers as they are.
 */
package com.app.rusmammals;

public class LoginActivity extends BaseActivity {
}
