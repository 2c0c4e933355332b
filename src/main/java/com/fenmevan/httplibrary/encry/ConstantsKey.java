/*
 * Holds the encryption constants (an app ID, a pair of one-character replacement strings, a
 * numeric offset, and client and server RSA key strings), all public static final so other classes
 * read them without an instance.
 */
package com.fenmevan.httplibrary.encry;

/**
 * 加密相关常量类
 */

public class ConstantsKey {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String base64ReplaceKey = "k";
    public static final String base64ReplaceValue = "s";
    /**
     * Integer.parseInt runs during class initialization and yields 10; since this is not a
     * compile-time constant, other classes read it from here at run time rather than having 10
     * copied into their own code.
     */
    public static final int base64Offset = Integer.parseInt("10");

    //========================rsa算法公私钥==================
    public static final String clientPrivateKey = "YOUR_CLIENT_PRIVATE_KEY";
    public static final String clientPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAj+CGEXKSjTfp+Jk+4dY8yHgY+XgTDCw9uXTRtMKLGocHxrFAPSfwmiZwVvK2MqC77zr+QZbL5RVgq/BI3/gXb0dzgBUTor3Jex/Dk2w9JvZYRPsaC4s66SzrDgBhmzrTnOoMZWAaIKCzNmxzmw5+bix2FSpW4GVmB0aAWoeaSLBd1frZn2T1q71cMNcCF+FlhK3MFX2gc8STAwWGeqL5zbL9BoIOwkPIn0vXYn6ebX3W3+Em9rOuMDihyYsNnzP37sDVuafxudvvJloM3kWg+e1VC540b+DTejKP8mk/8ZiwYHvAmSeP1N1fUWFkvVvGywFIuGb502izXXxuve8DkwIDAQAB";
    //服务端 私钥
    public static final String serverPrivateKey = "YOUR_SERVER_PRIVATE_KEY";
    //服务端 公钥
    public static final String serverPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyNPLyUcLPf2QGdCDZ3t2UlzmxHpG0FXb4JodzWmhQkqYfkDIu5ot05JfmOReFlXiLT58WIdrzt5p+2WlcFrxNVq7uo93lfjEG7i20Rtwv9nnrcdOsIMWDiiFcws+p7gDwNNEOZ/u45zeOBLasYRDiGQdsdrmM4CdlC6v3ZY2LniQ7yiYZ4rNngwRHlv5tjb7d5NVCQQeVBENzAa/SoH6AhqF51J5RU5ouUZkPBhuXZxXANm+6v+PX1CX9n4vhhStioM1Mn3LQpXjz9JWfC5NxkhrKcg3J8jtDoa0Vi8ZR0ocjJlOsjFatgLharCOnz3wl2Nl50YjxtiYzlGvc1Q2fQIDAQAB";
}
