package es.fendevel.presentacion;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
