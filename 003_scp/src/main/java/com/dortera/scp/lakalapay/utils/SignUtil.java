/*
 * Builds HMAC-SHA256 signatures over request parameters. The parameters are sorted by key,
 * filtered and URL-encoded into a query string, which is then hashed with a secret key and written
 * out as lowercase hex. getSignHmacSHA256 chains getSortedParam and signHS256, while getSigBaseURL
 * and getSig split the same work into two steps and put host and method name in front of the
 * string. Every method is static and the logger is the only state.
 */
package com.dortera.scp.lakalapay.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignUtil {

    static Logger log = LoggerFactory.getLogger(SignUtil.class);

    private SignUtil() {
    }

    /**
     * Wraps signHS256 but logs any failure and returns an empty string instead of throwing.
     */
    public static String getSig(String appSecret, String baseUrl) {
        try {
            return signHS256(appSecret, baseUrl);
        } catch (Exception e) {
            log.warn("getSign Exception ", e);
            return "";
        }
    }

    public static String getSigBaseURL(String host, String methedName, Map<String, String> params) {
        try {
            String sortedParamStr = getSortedParamStr(params);
            return host + methedName + "?" + sortedParamStr;
        } catch (UnsupportedEncodingException e) {
            log.warn("getSign UnsupportedEncodingException ", e);
            return "";
        }
    }

    /**
     * Keys are visited in natural String order through the TreeSet. Entries with a null or empty
     * value, and the key sign in any case, are dropped, and only values are URL-encoded: {b=2, a=x
     * y, sign=s} gives a=x+y&b=2. If nothing is kept, substring(0, -1) throws
     * StringIndexOutOfBoundsException, which getSigBaseURL does not catch.
     */
    public static String getSortedParamStr(Map<String, String> params) throws UnsupportedEncodingException {
        Set<String> sortedParams = new TreeSet<>(params.keySet());
        StringBuilder sortedParamStr = new StringBuilder();
        for (String key : sortedParams) {
            String value = params.get(key);
            if (null != value && !"".equals(value) && !"sign".equalsIgnoreCase(key)) {
                sortedParamStr.append(key + "=" + URLEncoder.encode(value, "UTF-8") + "&");
            }
        }

        // Cuts off the trailing ampersand that the loop leaves after the last pair.
        return sortedParamStr.substring(0, sortedParamStr.length() - 1);
    }


    public static String signHS256(String appSecret, String baseUrl) {
        try {
            Mac hs256 = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKey = new SecretKeySpec(appSecret.getBytes("UTF-8"), "HmacSHA256");
            hs256.init(secretKey);
            byte[] bytes = hs256.doFinal(baseUrl.getBytes("UTF-8"));
            return toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("不支持HmacSHA256算法", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("不支持utf8编码", e);
        } catch (Exception e) {
            throw new RuntimeException("hs256签名失败", e);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuffer hexstr = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255 so negative bytes are not
            // sign-extended; single digits get a leading 0, so byte 10 gives 0a, byte -1 gives ff
            // and a 32-byte HMAC gives 64 characters.
            String b = (Integer.toHexString(bytes[i] & 0XFF));
            if (b.length() < 2)
                hexstr.append(0);
            hexstr.append(b);
        }
        return hexstr.toString();
    }

    public static String getSortedParam(Map<String, Object> params) throws UnsupportedEncodingException {
        Set<String> sortedParams = new TreeSet<>(params.keySet());
        StringBuilder sortedParamStr = new StringBuilder();
        for (String key : sortedParams) {
            // Values pass through String.valueOf, so a null value becomes the text null and is
            // kept, not dropped as in getSortedParamStr.
            String value = String.valueOf(params.get(key));
            if (null != value && !"".equals(value) && !"sign".equalsIgnoreCase(key)) {
                sortedParamStr.append(key + "=" + URLEncoder.encode(value, "UTF-8") + "&");
            }
        }
        return sortedParamStr.substring(0, sortedParamStr.length() - 1);
    }

    public static String getSignHmacSHA256(Map<String, Object> params, String secret) {
        String sortStr = null;
        try {
            // Only the sorted parameter string is signed here, with no host or method in front of
            // it.
            sortStr = SignUtil.getSortedParam(params);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("参数排序失败", e);
        }
        return SignUtil.signHS256(secret, sortStr);
    }

    /**
     * Signs the same two-entry map twice; HMAC is deterministic, so both printed values are equal.
     */
    public static void main(String args[]) {
        String appSecret = "YOUR_APP_SECRET";
        Map<String, Object> param = new HashMap<>();
        param.put("productCode", "1649290269055750179");
        param.put("terminalId", "4444");

        String sign = getSignHmacSHA256(param, appSecret);
        System.out.println(sign);


        String sign1 = getSignHmacSHA256(param, appSecret);
        System.out.println(sign1);
    }
}
