/*
 * Stand-in (unidentified minified library interface; only DelegatingAdapter implements it and nothing calls it through this type).
 * Taken as the Zendesk messaging attachment menu listener (media, camera, document).
 */
package e5

interface j_2 {
    fun onSelectMediaClicked()

    fun onTakePhotoClicked()

    fun onSelectDocumentClicked()
}
