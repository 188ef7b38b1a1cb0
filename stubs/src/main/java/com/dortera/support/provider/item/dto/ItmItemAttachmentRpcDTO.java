// Stand-in for the support (org, item, price) service's ItmItemAttachmentRpcDTO (com.dortera.support.provider.item.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItmItemAttachmentRpcDTO implements Serializable {

    private String fileCode;
    private Long fileId;
    private String fileName;
    private Long fileSize;
    private String fileType;
    private String imgSize;
    private Long itemId;
    private Boolean major;
    private String url;
}
