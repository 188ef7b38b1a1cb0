// Part of the framework stand-ins (stubs/): sign-in by an outside (WeCom) user id, in process. The id arrives
// encrypted with the TextEncryptor bean; the user whose seed "outerKey" (or username) matches gets a fresh token.
package com.dortera.stubs.framework;

import com.elitescloud.boot.auth.model.OAuthToken;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.param.AuthUserIdQueryDTO;
import com.elitescloud.cloudt.system.provider.SysUserPermissionRpcService;
import lombok.RequiredArgsConstructor;
import org.springframework.security.crypto.encrypt.TextEncryptor;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@RequiredArgsConstructor
public class InProcessSysUserPermissionRpcService implements SysUserPermissionRpcService {

    private final TextEncryptor textEncryptor;
    /** issued token -> user id */
    private final Map<String, Long> issued = new ConcurrentHashMap<>();

    @Override
    public ApiResult<OAuthToken> authByOuterKey(AuthUserIdQueryDTO query) {
        if (query == null || query.getUserIdCypher() == null || query.getUserIdCypher().isBlank()) {
            return ApiResult.fail("用户标识为空");
        }
        String outerKey;
        try {
            outerKey = textEncryptor.decrypt(query.getUserIdCypher());
        } catch (RuntimeException e) {
            return ApiResult.fail("用户标识无法解密");
        }
        FrameworkData.UserRow user = FrameworkData.users().stream()
                .filter(u -> Objects.equals(u.getOuterKey(), outerKey) || Objects.equals(u.getUsername(), outerKey))
                .findFirst()
                .orElse(null);
        if (user == null) {
            return ApiResult.fail("用户不存在:" + outerKey);
        }
        if (Boolean.FALSE.equals(user.getEnabled())) {
            return ApiResult.fail("用户已禁用:" + outerKey);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        issued.put(token, user.getId());
        return ApiResult.ok(new OAuthToken(token, "Bearer"));
    }
}
