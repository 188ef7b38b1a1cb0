/*
 * Listens on the itm_item_spu_update channel and copies a changed SPU's itemType2 and anotherName
 * values onto the category item rows that match its spuId, inside one transaction.
 */
package com.dortera.scp.mq;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.mq.MessageQueueListener;
import com.dortera.scp.infr.repo.item.ScpCateItemRepoProc;
import com.dortera.support.provider.out.ItmItemSpuUpdateMqParam;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Component
@RequiredArgsConstructor
public class ItmItemSpuUpdateListener implements MessageQueueListener<ItmItemSpuUpdateMqParam> {
    private final ScpCateItemRepoProc scpCateItemRepoProc;

    @NotEmpty
    public String[] channels() {
        return new String[] { "itm_item_spu_update" };
    }

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back the update as well, not
     * only runtime ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onConsume(@NotBlank String channel, @NotNull ItmItemSpuUpdateMqParam itmItemSpuUpdateMqParam) {
        log.info("商品SPU变更：" + JSON.toJSONString(itmItemSpuUpdateMqParam));
        // A message without a spuId has no rows to target, so it is logged and dropped without
        // touching the repository.
        if(itmItemSpuUpdateMqParam.getSpuId() == null){
            log.info("商品SPU变更：spuId为空");
            return;
        }
        scpCateItemRepoProc.updateItemSpuInfo(itmItemSpuUpdateMqParam.getItemType2(),itmItemSpuUpdateMqParam.getAnotherName(),itmItemSpuUpdateMqParam.getSpuId());
    }
}
