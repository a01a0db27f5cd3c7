package unnamed

/** The capture server as an upload target: the session API of the linked project, over the app's HTTP client. */
class ServerSync(@JvmField val client: ApiHttpClient) {
    fun api(settings: SettingsState) =
        CaptureSessionApi(client, settings.baseUrl, settings.organizationId, settings.projectId, settings.token)
}
