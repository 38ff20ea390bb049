package com.bumptech.glide.manager;

/**
 * Glide's connectivity monitor runnable under its minified name: posted to the main thread with
 * the new connected state. Only Glide's own monitor (NetworkStateCallback kind 1) posts it, and the
 * app makes no such monitor, so nothing listens to the state it carries.
 */
public final class q_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean connected;

    public q_2(int kind, Object target, boolean connected) {
        this.kind = kind;
        this.target = target;
        this.connected = connected;
    }

    @Override
    public void run() {
    }
}
