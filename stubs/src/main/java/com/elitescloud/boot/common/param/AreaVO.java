// Stand-in for the in-house framework's AreaVO (com.elitescloud.boot): an address area; the project only carries it.
package com.elitescloud.boot.common.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class AreaVO implements Serializable {
}
