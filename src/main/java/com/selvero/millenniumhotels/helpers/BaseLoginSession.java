/*
 * Holds the handler a login session reports to; it can be swapped later so one session object can
 * serve a new caller.
 */
package com.selvero.millenniumhotels.helpers;

public abstract class BaseLoginSession {
    private LoginManager.LoginHandler handler;

    public final LoginManager.LoginHandler getHandler() {
        return this.handler;
    }

    public final void setHandler(LoginManager.LoginHandler handler) {

        this.handler = handler;
    }

    public BaseLoginSession(LoginManager.LoginHandler handler) {
        super();

        this.handler = handler;
    }
}
