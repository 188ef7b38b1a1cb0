// Stand-in for the in-house framework's SysNoticeSaveDTO (com.elitescloud.cloudt): a notice to publish.
package com.elitescloud.cloudt.system.provider.dto.save;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class SysNoticeSaveDTO implements Serializable {
    private String title;
    private String summaries;
    private Long authorId;
    private String category;
    private Boolean top;
    private LocalDateTime publishTime;
    private String remark;
    private Boolean sys;
    private String txt;
}
