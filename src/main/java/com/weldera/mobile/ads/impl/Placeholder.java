/*
 * Empty package-private class with no fields, constructors or methods declared.
 */
package com.weldera.mobile.ads.impl;

class Placeholder {
}
