// Stand-in for the jaydenxiao common library's MVP model type, which no registry serves.
package com.jaydenxiao.common.base;

public interface BaseModel {
}
