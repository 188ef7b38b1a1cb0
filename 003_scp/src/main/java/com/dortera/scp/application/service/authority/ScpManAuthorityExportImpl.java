/*
 * Plugs planner authority export into the Excel DataExport contract. The query goes through
 * ScpAuthorityService.queryAuthorit, so the enable-status names are already filled in. Each page
 * row is then converted to an export row.
 */
package com.dortera.scp.application.service.authority;

import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityExportVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.domain.convert.authority.ScpDemandAuthorityConvert;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpManAuthorityExportImpl implements DataExport<ScpsmanAuthorityExportVO, ScpManAuthorityParam> {

    private final ScpAuthorityService scpAuthorityService;


        /**
         * This code names the Excel template used for the export.
         */
        public String getTmplCode() {
            return "scpsman_authority_Export";
        }

        @Override
        public PagingVO<ScpsmanAuthorityExportVO> executeExport(ScpManAuthorityParam param) {
            PagingVO<ScpManAuthorityPageRespVO> scpManAuthorityPageRespVOPagingVO = scpAuthorityService.queryAuthorit(param);
            // For a non-empty page, the original total is copied and the rows are converted one to
            // one. An empty page returns a fresh, empty PagingVO.
            if (scpManAuthorityPageRespVOPagingVO.isNotEmpty()) {
                List<ScpsmanAuthorityExportVO> collect = scpManAuthorityPageRespVOPagingVO.stream().map(
                        ScpDemandAuthorityConvert.INSTANCE::pageVoToExport
                ).collect(Collectors.toList());

                return PagingVO.<ScpsmanAuthorityExportVO>builder().total(scpManAuthorityPageRespVOPagingVO.getTotal())
                        .records(collect).build();
            }

            return new PagingVO<>();
        }
}
