package com.cx.commonlib.network.request;

public class PagingReq extends BaseRequest {
}
