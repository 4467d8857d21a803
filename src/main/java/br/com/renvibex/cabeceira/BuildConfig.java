package br.com.renvibex.cabeceira;

public final class BuildConfig {
    public static final String APPLICATION_ID = "br.com.renvibex.cabeceira";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String SERVER_URL = "https://api.bookshelf-service.example/api/";
    public static final int VERSION_CODE = 72;
    public static final String VERSION_NAME = "1.20.2";
}
