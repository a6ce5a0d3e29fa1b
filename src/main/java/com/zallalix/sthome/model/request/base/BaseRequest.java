/*
 * Empty base type with no fields or methods, adding no behavior.
 */
package com.zallalix.sthome.model.request.base;

public class BaseRequest {
}
