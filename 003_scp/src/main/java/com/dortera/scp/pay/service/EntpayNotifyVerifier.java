/*
 * Static helper shared by the payment and account-binding notification handlers; its single
 * boolean result, never an exception, decides whether a notification body is processed.
 */
package com.dortera.scp.pay.service;

import cn.hutool.core.util.StrUtil;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import lombok.extern.slf4j.Slf4j;

/**
 * 微企付通知验签：通知原文以 SHA256withRSA 和平台公钥（entpay.tbep-public-key，Base64 X.509）校验 Base64 签名；
 * 未配置公钥、签名为空或校验不通过均视为验签失败
 */
@Slf4j
final class EntpayNotifyVerifier {

    /**
     * Private constructor; the class only offers the static verify method.
     */
    private EntpayNotifyVerifier() {
    }

    static boolean verify(String body, String signature, String publicKey) {
        // hasBlank is true if any of the three is null, empty or whitespace, so verification fails
        // without touching crypto.
        if (StrUtil.hasBlank(body, signature, publicKey)) {
            return false;
        }
        try {
            // The MIME decoder ignores line breaks, so a key pasted with wrapped lines still
            // decodes.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(key);
            verifier.update(body.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getMimeDecoder().decode(signature));
        } catch (Exception e) {
            log.warn("微企付通知验签异常：{}", e.getMessage());
            return false;
        }
    }
}
