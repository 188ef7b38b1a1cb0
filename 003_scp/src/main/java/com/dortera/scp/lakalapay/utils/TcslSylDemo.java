/*
 * Sends signed JSON POST requests to a remote payment API, either to create a checkout payment or
 * to query its result, and maps the JSON replies onto response objects. Each request builds three
 * maps: HTTP headers, system parameters, and a map whose single "biz" entry holds the JSON
 * business payload. genUrlForGenSig joins host, method path and the sorted system parameters into
 * a URL, leaving "biz" out. getSig signs that exact URL with HMAC-SHA256 under appSecret.
 * sendRequest appends the signature and posts the biz JSON as the body. The static fields supply
 * the endpoint and credentials to every call.
 */
package com.dortera.scp.lakalapay.utils;

import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderParamVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResultResponseVO;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TcslSylDemo {
    private static final Logger log = LoggerFactory.getLogger(TcslSylDemo.class);

    /**
     * The host is concatenated directly before a method path, so it must end with "/".
     */
    static String host = "http://open-test.tcsl.com.cn/api/";
    static String methodName = "yzj/wuuxiangcloudfunds/third/external/payment/checkoutPay";
    static String queryMethodName = "yzj/wuuxiangcloudfunds/third/external/payment/queryPayResult";
    static String appSecret = "YOUR_APP_SECRET";
    static String appKey = "YOUR_APP_KEY";
    static String groupID = "YOUR_GROUP_ID";

    public static void main(String[] args) {

        // 请求Header参数
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("groupID", groupID);
        // A fresh random UUID is sent as traceID on every request.
        headerMap.put("traceID", UUID.randomUUID().toString());
        headerMap.put("Proxy-Client-IP", "192.168.131.179");

        // 系统参数
        Map<String, String> systemParamsMap = new HashMap<String, String>();
        // The timestamp is epoch milliseconds taken at build time, and it becomes part of the
        // signed URL.
        systemParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        systemParamsMap.put("appKey", appKey);
        systemParamsMap.put("version", "1");
        systemParamsMap.put("charset", "UTF-8");

        // 业务参数
        Map<String, String> bizParamsMap = new HashMap<String, String>();
        Map<String, String> paramsMap = new HashMap<String, String>();
        Map<String, String> sonParamsMap = new HashMap<String, String>();

        // In this demo, bizParamsMap holds the business fields and paramsMap holds the "biz"
        // wrapper, which is the reverse of the naming used in pay and getPayResult.
        bizParamsMap.put("channelCode","LklSmb");
        bizParamsMap.put("outTradeNo","");
        bizParamsMap.put("outTradeTime","2021-05-01 09:00:00");
        bizParamsMap.put("payerAccountNo","");
        bizParamsMap.put("payerName","");
        bizParamsMap.put("postscript","");
        bizParamsMap.put("remark","");
        bizParamsMap.put("transFeeTakeFlag","");
        bizParamsMap.put("payExpireTime","");
        bizParamsMap.put("body","");
        bizParamsMap.put("dcCode","");
        bizParamsMap.put("outBussNo","");

        sonParamsMap.put("payeeName","");
        sonParamsMap.put("payeeAccountNo","");
        sonParamsMap.put("subOutTradeNo","");
        sonParamsMap.put("subTradeAmount","");
        sonParamsMap.put("body","");

        bizParamsMap.put("payeeFreezeFlag","");
        // payeeList is serialized to a JSON string first, so inside the biz JSON it appears as a
        // quoted string, not a nested object.
        bizParamsMap.put("payeeList", JSONObject.toJSONString(sonParamsMap));

        paramsMap.put("biz", JSONObject.toJSONString(bizParamsMap));



        try {

            String urlForGenSig = genUrlForGenSig(host, methodName, systemParamsMap, paramsMap);

            String sig = getSig(appSecret, urlForGenSig);

            String response = sendRequest(urlForGenSig, sig, headerMap, paramsMap);

            // 业务请求端处理
            System.out.println("Response Body : " + response);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The order number comes from getDocNo and the trade time from the local clock. The parsed
     * reply is returned, and any failure is rethrown as a RuntimeException wrapping the cause.
     */
    public static OnlineLklPayOrderResponseVO pay(OnlineLklPayOrderParamVO payOrderParamVO) {

        // 请求Header参数
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("groupID", groupID);
        headerMap.put("traceID", UUID.randomUUID().toString());
        headerMap.put("Proxy-Client-IP", "192.168.131.179");

        // 系统参数
        Map<String, String> systemParamsMap = new HashMap<String, String>();
        systemParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        systemParamsMap.put("appKey", appKey);
        systemParamsMap.put("version", "1");
        systemParamsMap.put("charset", "UTF-8");

        // 业务参数
        Map<String, String> bizParamsMap = new HashMap<String, String>();
        Map<String, String> paramsMap = new HashMap<String, String>();
        Map<String, String> sonParamsMap = new HashMap<String, String>();

        paramsMap.put("channelCode","LklSmb");
        paramsMap.put("outTradeNo",payOrderParamVO.getDocNo());
        // The time is formatted as "yyyy-MM-dd HH:mm:ss" using the server's default time zone.
        paramsMap.put("outTradeTime",LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        paramsMap.put("payerAccountNo","");
        paramsMap.put("payerName","");
        paramsMap.put("postscript","");
        paramsMap.put("remark",payOrderParamVO.getRemark());
        paramsMap.put("transFeeTakeFlag","");
        paramsMap.put("payExpireTime","");
        paramsMap.put("body","");
        paramsMap.put("dcCode","");
        paramsMap.put("outBussNo","");

        sonParamsMap.put("payeeName","");
        sonParamsMap.put("payeeAccountNo","");
        sonParamsMap.put("subOutTradeNo","");
        sonParamsMap.put("subTradeAmount","");
        sonParamsMap.put("body","");

        paramsMap.put("payeeFreezeFlag","");
        paramsMap.put("payeeList", JSONObject.toJSONString(sonParamsMap));

        // Only the "biz" key goes into the map passed to signing, and getSortedParamStr skips it.
        // The signature therefore covers the system parameters and the URL, not the body.
        bizParamsMap.put("biz", JSONObject.toJSONString(paramsMap));

        try {

            String urlForGenSig = genUrlForGenSig(host, methodName, systemParamsMap, bizParamsMap);

            String sig = getSig(appSecret, urlForGenSig);

            String response = sendRequest(urlForGenSig, sig, headerMap, bizParamsMap);

            // 业务请求端处理
            log.info("Response Body : " + response);
            JSONObject jsonObject = JSONObject.parseObject(response);

            jsonObject.getJSONObject("data");
            // The whole response text is bound to the VO class, not just the "data" object.
            OnlineLklPayOrderResponseVO onlineLklPayOrderResponseVO = JSONObject.parseObject(response, OnlineLklPayOrderResponseVO.class);

            return onlineLklPayOrderResponseVO;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The query sends only outTradeNo under "biz" and targets queryMethodName. Otherwise it
     * follows the same header, signing and posting steps as pay.
     */
    public static OnlineLklPayOrderResultResponseVO getPayResult(OnlineLklPayOrderParamVO payOrderParamVO) {

        // 请求Header参数
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("groupID", groupID);
        headerMap.put("traceID", UUID.randomUUID().toString());
        headerMap.put("Proxy-Client-IP", "192.168.131.179");

        // 系统参数
        Map<String, String> systemParamsMap = new HashMap<String, String>();
        systemParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        systemParamsMap.put("appKey", appKey);
        systemParamsMap.put("version", "1");
        systemParamsMap.put("charset", "UTF-8");

        // 业务参数
        Map<String, String> bizParamsMap = new HashMap<String, String>();
        Map<String, String> paramsMap = new HashMap<String, String>();

        paramsMap.put("outTradeNo",payOrderParamVO.getDocNo());

        bizParamsMap.put("biz", JSONObject.toJSONString(paramsMap));

        try {

            String urlForGenSig = genUrlForGenSig(host, queryMethodName, systemParamsMap, bizParamsMap);

            String sig = getSig(appSecret, urlForGenSig);

            String response = sendRequest(urlForGenSig, sig, headerMap, bizParamsMap);

            // 业务请求端处理
            System.out.println("Response Body : " + response);
            JSONObject jsonObject = JSONObject.parseObject(response);

            jsonObject.getJSONObject("data");
            OnlineLklPayOrderResultResponseVO onlineLolPayOrderResponseVO = JSONObject.parseObject(response, OnlineLklPayOrderResultResponseVO.class);

            return onlineLolPayOrderResponseVO;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The url argument already contains "?" and the sorted parameters, so the signature is added
     * with "&sig=". The body is the "biz" entry alone, so callers must put the JSON there.
     */
    private static String sendRequest(String url, String sig, Map<String, String> headersMap, Map<String, String> paramsMap) throws RuntimeException {

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(url).append("&sig=").append(sig);
        HttpPost httpPost = new HttpPost(urlBuilder.toString());
        CloseableHttpResponse response = null;
        CloseableHttpClient httpClient = null;
        try {
            //添加请求头部参数
            headersMap.forEach((k, v) -> httpPost.addHeader(k, v));

            //发送post请求
            httpClient = HttpClients.createDefault();
            httpPost.setHeader("Content-Type", "application/json");
            httpPost.setHeader("Accept", "application/json");

            // 以JSON格式传递biz参数
            String requestBody = paramsMap.get("biz");
            httpPost.setEntity(new StringEntity(requestBody, StandardCharsets.UTF_8));

            response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            return EntityUtils.toString(entity, "UTF-8");
        } catch (Exception e) {
            // Only the message text is kept, so the original exception and its stack trace are
            // lost to the caller.
            throw new RuntimeException(e.getMessage());
        } finally {
            // Cleanup always runs, on success or failure. An IOException while closing is thrown
            // from the finally block, which overrides both the returned body and any earlier
            // exception.
            httpPost.releaseConnection();
            try {
                if (response != null) {
                    response.close();
                }
                if (httpClient != null) {
                    httpClient.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e.getMessage());
            }
        }
    }

    /**
     * 获取签名
     *
     * @param appSecret 秘钥
     * @param baseUrl   包含系统参数+业务参数的请求url
     */
    public static String getSig(String appSecret, String baseUrl) {

        try {
            // The MAC key is the UTF-8 bytes of appSecret. The signed message is the full URL
            // string, including host and path, as built by genUrlForGenSig.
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

    /**
     * Each byte becomes two lowercase hex digits, so a 32-byte HMAC-SHA256 result yields 64
     * characters.
     */
    public static String toHex(byte[] bytes) {
        StringBuffer hexstr = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF removes sign extension: byte -1 becomes 255, which gives "ff" and
            // not "ffffffff".
            String b = Integer.toHexString(bytes[i] & 0xFF);
            // Values below 16 produce one digit and get a leading zero: byte 10 becomes "a", then
            // "0a".
            if (b.length() < 2) {
                hexstr.append(0);
            }
            hexstr.append(b);
        }
        return hexstr.toString();
    }

    /**
     * System parameters are copied first. An application key with the same name therefore
     * overwrites the system value. A null application map is allowed and simply adds nothing.
     */
    public static String genUrlForGenSig(String host, String methodName, Map<String, String> systemParamsMap, Map<String, String> applicationParamsMap) throws UnsupportedEncodingException {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.putAll(systemParamsMap);

        if (applicationParamsMap != null)
            paramMap.putAll(applicationParamsMap);

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(host).append(methodName).append("?").append(getSortedParamStr(paramMap));

        return urlBuilder.toString();
    }

    public static String getSortedParamStr(Map<String, String> params) throws UnsupportedEncodingException {
        // The TreeSet orders keys by natural String order, which is case-sensitive. With appKey,
        // biz, charset, timestamp and version, the output is
        // "appKey=..&charset=UTF-8&timestamp=..&version=1", because biz is skipped.
        Set<String> sortedParams = new TreeSet<String>(params.keySet());
        StringBuilder sortedParamStr = new StringBuilder();
        for (String key : sortedParams) {
            String value = params.get(key);
            // Null or empty values are left out entirely, along with their key, so the signature
            // never covers them.
            if (null != value && !"".equals(value)) {
                //sig和biz不作为校验参数
                if (!"sig".equalsIgnoreCase(key) && !"biz".equalsIgnoreCase(key))
                {
                    // Only values are URL-encoded in UTF-8. Keys are appended unchanged.
                    sortedParamStr.append(key + "=" + URLEncoder.encode(value, "UTF-8")).append("&");
                }
            }
        }
        // This drops the trailing "&". If no entry was appended, the length is zero and
        // substring(0, -1) throws StringIndexOutOfBoundsException. The four non-empty system
        // parameters used by the callers above always prevent this.
        return sortedParamStr.substring(0, sortedParamStr.length() - 1);
    }

    /**
     * Each map entry becomes one name/value pair in the map's iteration order. A null map gives an
     * empty list.
     */
    public static List<BasicNameValuePair> convertToEntity(Map<String, String> applicationParamsMap) throws RuntimeException {
        List<BasicNameValuePair> formParam = new ArrayList<BasicNameValuePair>();
        try {
            if (applicationParamsMap != null) {
                for (Map.Entry<String, String> entry : applicationParamsMap.entrySet()) {
                    BasicNameValuePair nameValuePair = new BasicNameValuePair(entry.getKey(), entry.getValue());
                    formParam.add(nameValuePair);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("1");
        }

        return formParam;
    }
}
