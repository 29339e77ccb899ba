/*
 * Empty class with no fields or methods.
 */
package com.sytevo.yaoyao.data;

public class SystemMessageListData {

}
