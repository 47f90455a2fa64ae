/*
 * Mutable holder for the stored mail address and password; either one may be null.
 */
package model;

public class Account {

    public String mailAddress;

    public String password;
}
