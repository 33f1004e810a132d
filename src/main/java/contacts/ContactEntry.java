package contacts;

/** One phonebook entry sent to the server's contact sync. */
public class ContactEntry {
    private String phone;
    private String firstName;
    private String lastName;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
