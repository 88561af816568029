package br.org.selritec.volp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
